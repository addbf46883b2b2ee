/*
 * Holds a single file name, given to the constructor and read back through VerArchivo.
 */
package CydeNor.Player;

public class Videos extends Principal {
	private String Archivo;
	
	public Videos() {
		
	}
	
	public Videos(String Archivo) {
		this.Archivo = Archivo;
	}
	
	public String VerArchivo() {
		return Archivo;
	}
}
