/*
 * Shows a dialog with a title, a message and one button. The button's listener does nothing, so
 * pressing it only dismisses the dialog.
 */
package CydeNor.Player;

import android.app.AlertDialog;
import android.content.DialogInterface;

public class Errores extends Principal {
	public void AlertaTemporal(String Titulo, String Mensaje, String Boton) {
		final AlertDialog Alerta = new AlertDialog.Builder(this).create();
		
		Alerta.setTitle(Titulo);
		Alerta.setMessage(Mensaje);
		Alerta.setButton(Boton, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialogo, int indice) {
			}
		});
		
		Alerta.show();
	}
}
