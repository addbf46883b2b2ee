/*
 * Holds one pauta entry from config.xml as seven text values, kept exactly as read. Espacio is
 * parsed as a number only during the size check in Archivos. The no-argument constructor leaves
 * every field null.
 */
package CydeNor.Player;

public class Datos extends Principal {
	private String 
		Archivo,
		Descarga,
		Espacio,
		FechaInicio,
		FechaFinal,
		HoraInicio,
		HoraFinal;
	
	public Datos() {
		
	}
	
	public Datos(String Archivo, String Descarga, String Espacio, String FechaInicio, String FechaFinal, String HoraInicio, String HoraFinal) {
		this.Archivo = Archivo;
		this.Descarga = Descarga;
		this.Espacio = Espacio;
		this.FechaInicio = FechaInicio;
		this.FechaFinal = FechaFinal;
		this.HoraInicio = HoraInicio;
		this.HoraFinal = HoraFinal;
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
	
	public String VerFechaInicio() {
		return FechaInicio;
	}
	
	public String VerFechaFinal() {
		return FechaFinal;
	}
	
	public String VerHoraInicio() {
		return HoraInicio;
	}
	
	public String VerHoraFinal() {
		return HoraFinal;
	}
}
