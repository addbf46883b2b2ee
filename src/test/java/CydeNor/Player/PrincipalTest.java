/*
 * Tests the app's start and its download-and-play path under Robolectric, using Arranque's helpers
 * to start the launcher activity, type a code and read the screen back. Each test runs against a
 * local HTTP server over stubs/contenido, started before the test and stopped after it. Some tests
 * first use Guardar to seed config.xml and the media files, so startup finds an earlier download.
 * Results are checked through the text Pantalla builds, the shared Principal.ARCHIVOS paths and
 * the video view's completion listener.
 */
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
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class PrincipalTest {
	/**
	 * Each test appends the expected dialog message to this form screen.
	 */
	private static final String FORMULARIO = "visible: LogoPrincipal CampoIDConfiguracion BotonConfiguracion\ndialogo: ";
	private static final String REPRODUCIENDO = "visible: videoPrincipal\ndialogo: BIEN 610\nvideo: rojo.mp4";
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
	
	/**
	 * Joins the folder and the name by plain concatenation, as Guardar does.
	 */
	private static File Descargado(String Archivo) {
		return new File(Principal.ARCHIVOS.RutaArchivos() + Archivo);
	}
	
	// Deja config.xml y los archivos de la muestra como los dejo una descarga anterior.
	private static Archivos Guardar(byte[] Configuracion) throws IOException {
		// A separate Archivos, made before any activity exists, only to reach the same paths the
		// app reads.
		Archivos Rutas = new Archivos();
		Rutas.VerificarRutaInterna();
		Files.write(Paths.get(Rutas.RutaConfiguracion()), Configuracion);
		new File(Rutas.RutaArchivos()).mkdirs();
		
		for(String Archivo : MUESTRA) {
			Files.copy(Paths.get("stubs/contenido", Archivo), Paths.get(Rutas.RutaArchivos() + Archivo));
		}
		return Rutas;
	}
	
	private static byte[] Muestra() throws IOException {
		return Files.readAllBytes(Paths.get("stubs/contenido/1234.xml"));
	}
	
	private static void VerificarDescargados() {
		for(String Archivo : MUESTRA) {
			// Only sizes are compared, and the file name is the failure message.
			assertEquals(Archivo, new File("stubs/contenido", Archivo).length(), Descargado(Archivo).length());
		}
	}
	
	// Termina el video en curso y da el que sigue.
	private static String Siguiente(Principal Actividad) {
		ShadowVideoView Video = shadowOf((VideoView) Actividad.findViewById(R.id.videoPrincipal));
		// Fires the listener as the end of playback would, passing null as the player, so the view
		// gets the next file's URI.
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
		// length() is 0 for a missing file and for an empty one, so either passes.
		assertEquals(0, new File(Principal.ARCHIVOS.RutaConfiguracion()).length());
	}
	
	@Test
	public void CodigoDescargaYReproduceEnBucle() throws Exception {
		Principal Actividad = Arrancar();
		Escribir(Actividad, "1234");
		VerificarDescargados();
		assertEquals(REPRODUCIENDO, Pantalla(Actividad));
		assertEquals("verde.mp4", Siguiente(Actividad));
		assertEquals("azul.mp4", Siguiente(Actividad));
		// After the third file the list starts over at the first.
		assertEquals("rojo.mp4", Siguiente(Actividad));
	}
	
	@Test
	public void CodigoDesconocidoAvisaYNoGuarda() throws Exception {
		Principal Actividad = Arrancar();
		Escribir(Actividad, "9999");
		assertEquals(FORMULARIO + "Su codigo no es valido, favor de verificar.", Pantalla(Actividad));
		assertEquals(0, new File(Principal.ARCHIVOS.RutaConfiguracion()).length());
		String[] Guardados = new File(Principal.ARCHIVOS.RutaArchivos()).list();
		// list() gives null when the folder was never made.
		assertTrue(Guardados == null || Guardados.length == 0);
	}
	
	@Test
	public void ConfiguracionGuardadaReproduceSinTraerNada() throws Exception {
		Guardar(Muestra());
		// With the server down any fetch fails, so reaching playback shows the stored files were
		// used.
		Escucha.stop(0);
		assertEquals(REPRODUCIENDO, Pantalla(Arrancar()));
		VerificarDescargados();
	}
	
	@Test
	public void ArchivoDeOtroTamanoSeTraeDeNuevo() throws Exception {
		Archivos Rutas = Guardar(Muestra());
		// Five zero bytes change verde.mp4's size, so startup must fetch it again before the sizes
		// match; Esperar waits for that.
		Files.write(Paths.get(Rutas.RutaArchivos() + "verde.mp4"), new byte[5]);
		Principal Actividad = Arrancar();
		Arranque.Esperar(Actividad);
		VerificarDescargados();
		assertEquals(REPRODUCIENDO, Pantalla(Actividad));
	}
	
	@Test
	public void ConfiguracionMasCortaReemplazaLaLista() throws Exception {
		Archivos Rutas = Guardar(Muestra());
		Principal Actividad = Arrancar();
		// This config has one pauta, so rojo following rojo shows the reloaded list replaced the
		// three-file one.
		Files.write(Paths.get(Rutas.RutaConfiguracion()), "<configuracion><pauta><archivo>rojo.mp4</archivo><espacio>1717</espacio></pauta></configuracion>".getBytes());
		assertTrue(Principal.ARCHIVOS.VerificarArchivos());
		assertEquals("rojo.mp4", Siguiente(Actividad));
	}
	
	@Test
	public void ConfiguracionSinPautaMuestraElFormulario() throws Exception {
		// With no pauta, the app stays on the form.
		Guardar("<configuracion><codigo>1</codigo></configuracion>".getBytes());
		assertEquals(FORMULARIO + "BIEN 610", Pantalla(Arrancar()));
	}
}
