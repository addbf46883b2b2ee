package CydeNor.Player;

import static CydeNor.Player.Arranque.Arrancar;
import static CydeNor.Player.Arranque.Escribir;
import static CydeNor.Player.Arranque.Pantalla;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.VideoView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class PrincipalTest {
	private static final String FORMULARIO = "visible: LogoPrincipal CampoIDConfiguracion BotonConfiguracion\ndialogo: ";
	private static final String[] MUESTRA = {"rojo.mp4", "verde.mp4", "azul.mp4"};
	private HttpServer Escucha;
	
	@Before
	public void Servidor() throws IOException {
		Escucha = Servidor.Iniciar("stubs/contenido");
	}
	
	@After
	public void Detener() {
		Escucha.stop(0);
	}
	
	private static File Descargado(String Archivo) {
		return new File(Principal.ARCHIVOS.RutaArchivos() + Archivo);
	}
	
	// Termina el video en curso y da el que sigue.
	private static String Siguiente(Principal Actividad) {
		ShadowVideoView Video = shadowOf((VideoView) Actividad.findViewById(R.id.videoPrincipal));
		Video.getOnCompletionListener().onCompletion(null);
		return new File(Video.getVideoURIString()).getName();
	}
	
	@Test
	public void PrimerArranqueMuestraElFormulario() throws Exception {
		assertEquals(FORMULARIO + "BIEN 610", Pantalla(Arrancar()));
	}
	
	@Test
	public void CampoVacioNoTraeNada() throws Exception {
		Principal Actividad = Arrancar();
		Escribir(Actividad, "");
		assertEquals(FORMULARIO + "Debe completar el campo", Pantalla(Actividad));
		assertEquals(0, new File(Principal.ARCHIVOS.RutaConfiguracion()).length());
	}
	
	@Test
	public void CodigoDescargaYReproduceEnBucle() throws Exception {
		Principal Actividad = Arrancar();
		Escribir(Actividad, "1234");
		
		for(String Archivo : MUESTRA) {
			assertEquals(Archivo, new File("stubs/contenido", Archivo).length(), Descargado(Archivo).length());
		}
		assertEquals("visible: videoPrincipal\ndialogo: BIEN 610\nvideo: rojo.mp4", Pantalla(Actividad));
		assertEquals("verde.mp4", Siguiente(Actividad));
		assertEquals("azul.mp4", Siguiente(Actividad));
		assertEquals("rojo.mp4", Siguiente(Actividad));
	}
	
	@Test
	public void CodigoDesconocidoAvisaYNoGuarda() throws Exception {
		Principal Actividad = Arrancar();
		Escribir(Actividad, "9999");
		assertEquals(FORMULARIO + "Su codigo no es valido, favor de verificar.", Pantalla(Actividad));
		assertEquals(0, new File(Principal.ARCHIVOS.RutaConfiguracion()).length());
		String[] Guardados = new File(Principal.ARCHIVOS.RutaArchivos()).list();
		assertTrue(Guardados == null || Guardados.length == 0);
	}
}
