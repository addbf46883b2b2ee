/*
 * Keeps the on-device configuration and the list of files to play. The configuration is read from
 * config.xml in a cydenor folder under external storage, and the media files live in the public
 * Downloads folder. VerificarXML checks the configuration and stores its code. ArchivosAsignar
 * reads each pauta element into ArchivosLista. VerificarArchivos compares each listed file's size
 * on disk with the size the XML gives. Entries are numbered from 1, and every loop over the list
 * counts from 1 to ConteoArchivo.
 */
package CydeNor.Player;

import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public class Archivos extends Principal {
	
	private static final String 
	Carpeta = "cydenor/", Configuracion = "config.xml", ConfiguracionNueva = "new.xml";
	
	/**
	 * Root of external storage plus a slash. Adding Carpeta and Configuracion gives
	 * <root>/cydenor/config.xml.
	 */
	private String 
	RutaInterna = Environment.getExternalStorageDirectory() + "/"
	;
	
	// Evita que el XML descargado cargue entidades externas.
	private static final EntityResolver SinEntidades = new EntityResolver() {
		public InputSource resolveEntity(String publicId, String systemId) {
			return new InputSource(new StringReader(""));
		}
	};
	
	/**
	 * Keyed by 1-based position. ArchivosAsignar clears the map and numbers entries 1..n, so
	 * lookups 1..ConteoArchivo() find an entry.
	 */
	Map<Integer, Datos> ArchivosLista = new TreeMap<Integer, Datos>();
	
	// Verificacion de la ruta y archivos.
    public boolean VerificarRuta(String RutaNombre) {
    	return new File(RutaNombre).exists();
    }
    
    /**
     * Creates the cydenor folder, with any missing parents, only if it does not exist yet.
     */
    public void VerificarRutaInterna() {
    	String RUTA = RutaInterna + Carpeta;
    	
    	if(!VerificarRuta(RUTA)) {
    		CrearDirectorio(RUTA);
    	}
    }
    
    /**
     * Returns true only when config.xml was missing and has now been created. If it already
     * exists, the result is false.
     */
    public boolean VerificarRutaConfiguracion() {
    	String RUTA = RutaConfiguracion();
    	
    	if(!VerificarRuta(RUTA)) {
    		return CrearArchivo(RUTA);
    	} else {
    		return false;
    	}
    }
    
    /**
     * Deletes any file of the same name in Downloads, so the next download writes a fresh file.
     */
    public void VerificarArchivoDescargar(String NombreArchivo) {
    	String VerificarRuta = RutaArchivos() + NombreArchivo; 
    	File VerificarArchivo = new File(VerificarRuta);
    	
    	if(VerificarArchivo.exists()) {
    		EliminarArchivo(VerificarRuta);
    	}
    }
    
    /**
     * Returns true only when the file exists and its length differs from Espacio. For a 1000-byte
     * file, Espacio "1000" gives false and "999" gives true. A missing file gives false, so
     * VerificarArchivos does not count it as a mismatch. Espacio must be a decimal integer, or
     * parseInt throws NumberFormatException.
     */
    public boolean VerificarArchivoEspacio(String Archivo, String Espacio) {
    	File VerificarArchivo = new File(RutaArchivos() + Archivo);
    	
    	if(VerificarArchivo.exists()) {
    		if(VerificarArchivo.length() == Integer.parseInt(Espacio)) {
    			return false;
    		} else {
    			return true;
    		}
    	} else {
    		return false;
    	}
    }
    
    public boolean EliminarArchivo(String ArchivoNombre) {
    	return new File(ArchivoNombre).delete();
    }
    
    // Funciones para crear la ruta y archivos
    public String RutaConfiguracion() {
    	return RutaInterna + Carpeta + Configuracion;
    }
    
    public void CrearDirectorio(String DirectorioNombre) {
    	new File(DirectorioNombre).mkdirs();
    }
    
    /**
     * Returns false when the file already exists or creation fails. On an IOException, a dialog is
     * shown first.
     */
    public boolean CrearArchivo(String ArchivoNombre) {
    	File Archivo = new File(ArchivoNombre);
    	
    	try {
			if(Archivo.createNewFile()) {
				return true;
			}
		} catch (IOException e) {
			AlertaTemporal("Error", "No se puede crear el archivo interno "+Configuracion, "OK");
		}
    	
    	return false;
    }
    
    // Verificar el xml
    public boolean VerificarXML() {
    	boolean resultado = false;
    	SAXBuilder builder = new SAXBuilder();
    	builder.setEntityResolver(SinEntidades);
    	File ArchivoXML = new File(RutaConfiguracion());
    	Document ArchivoDOC;
		
		try {
			ArchivoDOC = builder.build(ArchivoXML);
			Element ArchivoELEM = ArchivoDOC.getRootElement();
			List<Element> ArchivoLIST = ArchivoELEM.getChildren("pauta");
			
			CONFIGURACION.CodigoEstablecimiento(ArchivoELEM.getChildText("codigo"));
			
			if(ArchivoLIST.size() > 0) {
				resultado = true;
			} else {
				resultado = false;
			}
		} catch (IOException e) {} catch (JDOMException e) {}
		
		return resultado;
    }
    
    // Cargar los archivos del xml en la memoria
    public void ArchivosAsignar() {
    	SAXBuilder builder = new SAXBuilder();
    	builder.setEntityResolver(SinEntidades);
    	File ArchivoXML = new File(ARCHIVOS.RutaConfiguracion());
    	Document ArchivoDOC;
		
		try {
			ArchivoDOC = builder.build(ArchivoXML);
			Element ArchivoELEM = ArchivoDOC.getRootElement();
			List<Element> ArchivoLIST = ArchivoELEM.getChildren("pauta");
			int PosicionActual = 1;
			
			// The clear runs only after a successful parse, so a failed read leaves the previous
			// list in place. Reading again replaces the old entries and leaves none behind.
			ARCHIVOS.ArchivosLista.clear();
			for(int i=0;i < ArchivoLIST.size(); i++) {
				Element Nodo = ArchivoLIST.get(i);
				
				
				// Each field is the child element's text. A missing child gives null.
				ARCHIVOS.AgregarArchivo(
						PosicionActual, 
						Nodo.getChildText("archivo"),
						Nodo.getChildText("descarga"),
						Nodo.getChildText("espacio"),
						Nodo.getChildText("fechainicio"),
						Nodo.getChildText("fechafinal"),
						Nodo.getChildText("horainicio"),
						Nodo.getChildText("horafinal")
						);
				
				PosicionActual++;
			}
		} catch (IOException e) {} catch (JDOMException e) {}
    }
    
    /**
     * Reloads the list from config.xml, then returns false at the first file whose size differs
     * from its Espacio. An empty list returns true.
     */
    public boolean VerificarArchivos() {
    	ArchivosAsignar();
    	
    	for(int i=1; i<=ConteoArchivo(); i++) {
    		Datos ArchivoTemporal = ARCHIVOS.VerArchivo(i);
    		if(VerificarArchivoEspacio(ArchivoTemporal.VerArchivo(), ArchivoTemporal.VerEspacio())) {
    			return false;
    		}
    	}
    	
    	return true;
    }
    
    // Acceso en la memoria
    public void AgregarArchivo(
        	int Referencia,
    		String Archivo,
    		String Descarga,
    		String Espacio,
    		String FechaInicio,
    		String FechaFinal,
    		String HoraInicio,
    		String HoraFinal
        ) {
    	// A repeated Referencia replaces the earlier entry.
    	ArchivosLista.put(Referencia, new Datos(
    			Archivo, 
    			Descarga, 
    			Espacio,
    			FechaInicio,
    			FechaFinal,
    			HoraInicio,
    			HoraFinal)
    			);
    }
    
    /**
     * Returns null for a position that is not in the map.
     */
    public Datos VerArchivo(int Referencia) {
    	return ArchivosLista.get(Referencia);
    }
    
    public int ConteoArchivo() {
    	return ArchivosLista.size();
    }
    
    // Retornar informacion rutas.
    public String RutaArchivos() {
    	// Both download targets and video URIs are built on this path.
    	return Environment.getExternalStoragePublicDirectory (Environment.DIRECTORY_DOWNLOADS)+"/";
    }
}
