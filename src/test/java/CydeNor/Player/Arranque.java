package CydeNor.Player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.VideoView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowVideoView;

/**
 * The README's start command: starts the app under Robolectric as a device does, types the code
 * given as -Dcodigo into the form and presses the button, and prints what the screen then shows.
 * The tests start the app through the same methods.
 */
@RunWith(RobolectricTestRunner.class)
public class Arranque {
	@Test
	public void Iniciar() throws Exception {
		HttpServer Escucha = Servidor.Iniciar("stubs/contenido");
		Principal Actividad = Arrancar();
		String Codigo = System.getProperty("codigo");
		
		if(Codigo != null) {
			Escribir(Actividad, Codigo);
		}
		System.out.println(Pantalla(Actividad));
		Escucha.stop(0);
	}
	
	// Abre la actividad que el manifiesto da como lanzador.
	static Principal Arrancar() throws Exception {
		Context Contexto = RuntimeEnvironment.getApplication();
		Intent Lanzador = Contexto.getPackageManager().getLaunchIntentForPackage(Contexto.getPackageName());
		Class<? extends Activity> Clase = Class.forName(Lanzador.getComponent().getClassName()).asSubclass(Activity.class);
		return (Principal) Robolectric.buildActivity(Clase, Lanzador).setup().get();
	}
	
	static void Escribir(Principal Actividad, String Codigo) throws InterruptedException {
		((EditText) Actividad.findViewById(R.id.CampoIDConfiguracion)).setText(Codigo);
		Actividad.findViewById(R.id.BotonConfiguracion).performClick();
		Esperar(Actividad);
	}
	
	// Corre lo que el hilo de descargas deja al hilo principal mientras se ve Cargando, 20 s a lo mas.
	static void Esperar(Principal Actividad) throws InterruptedException {
		View Texto = Actividad.findViewById(R.id.Cargando);
		
		for(int i=0; i<400 && Texto.getVisibility() == View.VISIBLE; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
	
	// Las vistas visibles, el mensaje del dialogo abierto y el video que se reproduce.
	static String Pantalla(Principal Actividad) {
		StringBuilder Texto = new StringBuilder("visible:");
		ViewGroup Vistas = (ViewGroup) ((ViewGroup) Actividad.findViewById(android.R.id.content)).getChildAt(0);
		
		for(int i=0; i<Vistas.getChildCount(); i++) {
			if(Vistas.getChildAt(i).getVisibility() == View.VISIBLE) {
				Texto.append(' ').append(Actividad.getResources().getResourceEntryName(Vistas.getChildAt(i).getId()));
			}
		}
		
		AlertDialog Alerta = ShadowAlertDialog.getLatestAlertDialog();
		if(Alerta != null && Alerta.isShowing()) {
			Texto.append("\ndialogo: ").append(shadowOf(Alerta).getMessage());
		}
		
		ShadowVideoView Video = shadowOf((VideoView) Actividad.findViewById(R.id.videoPrincipal));
		if(Video.getCurrentVideoState() == ShadowVideoView.START) {
			Texto.append("\nvideo: ").append(new File(Video.getVideoURIString()).getName());
		}
		return Texto.toString();
	}
}
