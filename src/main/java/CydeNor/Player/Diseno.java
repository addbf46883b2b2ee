/*
 * Looks up the five screen views (loading text, code field, button, logo and video) and shows,
 * hides or edits them. Inicio must run before any other method, because each one uses a field that
 * only Inicio assigns. Inicio hides all five views. The configuration and player flows then reveal
 * the ones they need. TextoVer, TextoEditar and TextoAnimar together show an animated loading
 * label.
 */
package CydeNor.Player;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

public class Diseno extends Principal {
	private Button Boton;
	private EditText Campo;
	private ImageView Logo;
	private TextView Texto;
	private VideoView Player;
	
    public void Inicio() {
    	AlertaTemporal("MENSAJE", "BIEN 610", "OKEY");
    	
    	// The view ids come from the activity's current layout, so the layout must be set before
    	// this runs.
    	Texto = super.findViewById(R.id.Cargando);
    	Campo = super.findViewById(R.id.CampoIDConfiguracion);
    	Boton = super.findViewById(R.id.BotonConfiguracion);
    	Logo = super.findViewById(R.id.LogoPrincipal);
    	Player = super.findViewById(R.id.videoPrincipal);
    	
    	TextoOcultar();
    	CampoOcultar();
    	BotonOcultar();
    	LogoOcultar();
    	PlayerOcultar();
    }
    
    // Metodos de Texto
    public void TextoAnimar() {
    	// Loads the inicio animation resource and starts it on the label. TextoAnimarDesactivar
    	// stops it.
    	Animation AnimacionTexto = AnimationUtils.loadAnimation(super.getApplicationContext(), R.anim.inicio);
    	Texto.animate();
    	Texto.startAnimation(AnimacionTexto);
    }
    
    public void TextoAnimarDesactivar() {
    	Texto.clearAnimation();
    }
    
    public void TextoEditar(String Valor) {
    	Texto.setText(Valor);
    }
    
    public void TextoVer() {
    	Texto.setVisibility(View.VISIBLE);
    }
    
    public void TextoOcultar() {
    	Texto.setVisibility(View.GONE);
    }
    
    // Metodos de Campo
    public void CampoVer() {
    	Campo.setVisibility(View.VISIBLE);
    }
    
    /**
     * Returns an empty string when nothing is typed, which ConfiguracionBoton rejects with an
     * alert.
     */
    public String CampoValor() {
    	return Campo.getText().toString();
    }
    
    public void CampoOcultar() {
    	Campo.setVisibility(View.GONE);
    }
    
    // Metodos de Boton
    public void BotonEditar(String Valor) {
    	Boton.setText(Valor);
    }
    
    public void BotonVer() {
    	Boton.setVisibility(View.VISIBLE);
    }
    
    public void BotonOcultar() {
    	Boton.setVisibility(View.GONE);
    }
    
    public Button BotonReferencia() {
    	return Boton;
    }
    
    // Metodos de Logo
    public void LogoVer() {
    	Logo.setVisibility(View.VISIBLE);
    }
    
    public void LogoOcultar() {
    	Logo.setVisibility(View.GONE);
    }
    
    // Metodos de Video
    public void PlayerVer() {
    	Player.setVisibility(View.VISIBLE);
    }
    
    @Override
    public void PlayerOcultar() {
    	Player.setVisibility(View.GONE);
    }
    
    /**
     * Player.Activar uses this view to play the videos.
     */
    public VideoView PlayerReferencia() {
    	return Player;
    }
}
