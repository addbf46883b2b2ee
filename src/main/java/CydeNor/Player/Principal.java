package CydeNor.Player;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

/**
 * Launcher activity. Every part is a Principal made with new: the parts share the objects below,
 * call the Diseno and Errores methods as their own, and reach the running activity through
 * Actividad.
 */
public class Principal extends Activity {
	static Archivos ARCHIVOS;
	static Configuracion CONFIGURACION;
	static Descargas DESCARGAS;
	static Player PLAYER;
	static Estados ESTADOS;
	private static Diseno DISENO;
	private static Errores ERRORES;
	
	// La actividad en marcha; null en la actividad misma.
	Principal Actividad;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		ERRORES = Unir(new Errores());
		DISENO = Unir(new Diseno());
		ARCHIVOS = Unir(new Archivos());
		CONFIGURACION = Unir(new Configuracion());
		DESCARGAS = Unir(new Descargas());
		PLAYER = Unir(new Player());
		ESTADOS = Unir(new Estados());
		
		DISENO.Inicio();
		DISENO.BotonReferencia().setOnClickListener(new ConfiguracionBoton(CONFIGURACION));
		ARCHIVOS.VerificarRutaInterna();
		ARCHIVOS.VerificarRutaConfiguracion();
		CONFIGURACION.Inicio();
	}
	
	private <T extends Principal> T Unir(T Parte) {
		Parte.attachBaseContext(this);
		Parte.Actividad = this;
		return Parte;
	}
	
	@Override
	public <T extends View> T findViewById(int id) {
		return Actividad == null ? super.<T>findViewById(id) : Actividad.<T>findViewById(id);
	}
	
	@Override
	public Object getSystemService(String name) {
		return Actividad == null ? super.getSystemService(name) : Actividad.getSystemService(name);
	}
	
	// Metodos de Errores y Diseno que usan las partes.
	public void AlertaTemporal(String Titulo, String Mensaje, String Boton) {
		ERRORES.AlertaTemporal(Titulo, Mensaje, Boton);
	}
	
	public void TextoAnimar() {
		DISENO.TextoAnimar();
	}
	
	public void TextoEditar(String Valor) {
		DISENO.TextoEditar(Valor);
	}
	
	public void TextoVer() {
		DISENO.TextoVer();
	}
	
	public void TextoOcultar() {
		DISENO.TextoOcultar();
	}
	
	public void CampoVer() {
		DISENO.CampoVer();
	}
	
	public String CampoValor() {
		return DISENO.CampoValor();
	}
	
	public void CampoOcultar() {
		DISENO.CampoOcultar();
	}
	
	public void BotonVer() {
		DISENO.BotonVer();
	}
	
	public void BotonOcultar() {
		DISENO.BotonOcultar();
	}
	
	public void LogoVer() {
		DISENO.LogoVer();
	}
	
	public void LogoOcultar() {
		DISENO.LogoOcultar();
	}
	
	public void PlayerVer() {
		DISENO.PlayerVer();
	}
	
	public void PlayerOcultar() {
		DISENO.PlayerOcultar();
	}
	
	public VideoView PlayerReferencia() {
		return DISENO.PlayerReferencia();
	}
}
