/*
 * Holds the establishment code and picks the first screen. A valid configuration with matching
 * files starts the player. A valid one with mismatched files downloads again. Anything else shows
 * the code entry form.
 */
package CydeNor.Player;

public class Configuracion extends Principal {
	private String CodigoEstablecimiento = "";
	
	public void Inicio() {
		Verificar();
	}
	
    public String CodigoEstablecimiento() {
    	return CodigoEstablecimiento;
    }
    
    public void CodigoEstablecimiento(String Codigo) {
    	CodigoEstablecimiento = Codigo;
    }
    
    private void Mostrar() {
    	CampoVer();
    	BotonVer();
    	LogoVer();
    }
    
    private void Verificar() {
    	if(ARCHIVOS.VerificarXML()) {
    		if(ARCHIVOS.VerificarArchivos()) {
    			PLAYER.Inicio();
    		} else {
    			DESCARGAS.Archivos();
    		}
    	} else {
    		Mostrar();
    	}
    }
}
