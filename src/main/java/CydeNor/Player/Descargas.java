package CydeNor.Player;

/**
 * Holder for one download entry. Espacio stays text, as in Datos.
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
}
