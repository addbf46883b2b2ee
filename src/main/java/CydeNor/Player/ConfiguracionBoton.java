/*
 * Handles the configuration button. It validates the typed code, fetches that code's
 * configuration, and starts the downloads when the fetched XML has entries.
 */
package CydeNor.Player;

import android.view.View;

class ConfiguracionBoton implements View.OnClickListener {
	final Configuracion configuracion;

	ConfiguracionBoton(Configuracion configuracion) {
      this.configuracion = configuracion;
    }

  	public void onClick(View vista) {
  		String CODIGO_TEMPORAL = configuracion.CampoValor();
    		
  		if(CODIGO_TEMPORAL.isEmpty()) {
  			configuracion.AlertaTemporal("Error", "Debe completar el campo", "OK");
  		} else {
  			configuracion.CONFIGURACION.CodigoEstablecimiento(CODIGO_TEMPORAL);
  			// XML() waits for its download thread to finish, so the check below reads the file
  			// just saved.
  			configuracion.DESCARGAS.XML();
  			
  			if(configuracion.ARCHIVOS.VerificarXML()) {
  				configuracion.DESCARGAS.Archivos();
  			} else {
  				configuracion.AlertaTemporal("Error", "Su codigo no es valido, favor de verificar.", "OK");
  			}
  		}
  	}
}
