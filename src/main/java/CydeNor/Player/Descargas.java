package CydeNor.Player;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Holder for one download entry. Espacio stays text, as in Datos. The shared DESCARGAS object
 * also fetches the configuration and the files.
 */
public class Descargas extends Principal {
	private String 
		Archivo,
		Descarga,
		Espacio,
		Tipo;
	
	public Descargas() {
		
	}
	
	public Descargas(String Archivo, String Descarga, String Espacio, String Tipo) {
		this.Archivo = Archivo;
		this.Descarga = Descarga;
		this.Espacio = Espacio;
		this.Tipo = Tipo;
	}
	
	public String VerArchivo() {
		return Archivo;
	}
	
	public String VerDescarga() {
		return Descarga;
	}
	
	public String VerEspacio() {
		return Espacio;
	}
	
	public String VerTipo() {
		return Tipo;
	}
	
	/**
	 * Fetches the config.xml of the stored code from the server and returns once it is saved. An
	 * unknown code (404) saves nothing.
	 */
	public void XML() {
		final String Direccion = getString(R.string.servidor) + CONFIGURACION.CodigoEstablecimiento() + ".xml";
		Thread Hilo = new Thread() {
			public void run() {
				Guardar(Direccion, ARCHIVOS.RutaConfiguracion());
			}
		};
		
		Hilo.start();
		try {
			Hilo.join();
		} catch (InterruptedException e) {}
	}
	
	/**
	 * Downloads every entry on a thread of its own while the Cargando text shows, then starts the
	 * player on the main thread.
	 */
	public void Archivos() {
		ARCHIVOS.ArchivosAsignar();
		TextoVer();
		TextoEditar("Descargando");
		TextoAnimar();
		
		new Thread() {
			public void run() {
				ARCHIVOS.CrearDirectorio(ARCHIVOS.RutaArchivos());
				
				for(int i=1; i<=ARCHIVOS.ConteoArchivo(); i++) {
					Datos ArchivoTemporal = ARCHIVOS.VerArchivo(i);
					ARCHIVOS.VerificarArchivoDescargar(ArchivoTemporal.VerArchivo());
					Guardar(ArchivoTemporal.VerDescarga(), ARCHIVOS.RutaArchivos() + ArchivoTemporal.VerArchivo());
				}
				
				runOnUiThread(new Runnable() {
					public void run() {
						PLAYER.Inicio();
					}
				});
			}
		}.start();
	}
	
	private void Guardar(String Direccion, String Ruta) {
		try {
			InputStream Entrada = new URL(Direccion).openStream();
			OutputStream Salida = new FileOutputStream(Ruta);
			byte[] Bloque = new byte[8192];
			int Leidos;
			
			while((Leidos = Entrada.read(Bloque)) != -1) {
				Salida.write(Bloque, 0, Leidos);
			}
			
			Salida.close();
			Entrada.close();
		} catch (IOException e) {}
	}
}
