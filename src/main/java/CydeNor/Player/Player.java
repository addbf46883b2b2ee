/*
 * Plays the downloaded files in list order and loops back to the first. Inicio hides everything
 * but the video view. Marking the state as PLAYER then calls Activar, which plays the first file.
 * Each completion loads the next one.
 */
package CydeNor.Player;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

public class Player extends Principal {
	private VideoView PlayerRef;
	private MediaController VideoControl;
	/**
	 * 1-based position of the next entry to play, advanced by each VideoActual call.
	 */
	private int VideoPosicion = 1;
	
	public void Inicio() {
		TextoOcultar();
		CampoOcultar();
		BotonOcultar();
		LogoOcultar();
		PlayerVer();
		
		ESTADOS.Inicio("PLAYER");
	}
	
	public void Activar() {
		PlayerRef = PlayerReferencia();
		Uri URLVideo = VideoURL();
		VideoControl = new MediaController(this);
		VideoControl.hide();
	    PlayerRef.setMediaController(VideoControl);
	    PlayerRef.setVisibility(View.VISIBLE);
	    PlayerRef.setVideoURI(URLVideo);
	    PlayerRef.requestFocus();
	    PlayerRef.start();
	    
	    PlayerRef.setOnPreparedListener(
	    	new MediaPlayer.OnPreparedListener() {
	    		public void onPrepared(MediaPlayer mediaPlayer) {
	    			// The controller's child views are hidden once the video is prepared, so no
	    			// playback controls appear.
	    			int childs = VideoControl.getChildCount();
	    		    
	    		    for (int i=0; i < childs; i++) {
	    		    	VideoControl.getChildAt(i).setVisibility(View.GONE);
	    		    }
	    		}
	    	}
	    );
	    
	    PlayerRef.setOnCompletionListener(
	    	new MediaPlayer.OnCompletionListener() {
				public void onCompletion(MediaPlayer mediaPlayer) {
		    		// Each completion asks VideoURL for the next entry, so the list plays on in a
		    		// loop.
		    		PlayerRef.setVideoURI(VideoURL());
		    		PlayerRef.start();
		    	}
			}
	    );
	    
	    ESTADOS.Inicio("PLAYER_ACTIVO");
	}
	
	public void Activo() {
		
	}
	
	/**
	 * With 3 entries, calls return the files at positions 1, 2 and 3. On the fourth call, position
	 * 4 exceeds 3 and resets to 1. An empty list returns an empty string, so the URI is just the
	 * Downloads path.
	 */
	private String VideoActual() {
		String 
			VideoArchivo = "";
		
		int ConteoTemporal = ARCHIVOS.ConteoArchivo();
		
		if(ConteoTemporal > 0) {
			if(VideoPosicion > ConteoTemporal) {
				VideoPosicion = 1;
			}
			
			Datos VideoTemporal = ARCHIVOS.VerArchivo(VideoPosicion);
			VideoArchivo = VideoTemporal.VerArchivo();
			VideoPosicion++;
		}
		
		return VideoArchivo;
	}
	
	private Uri VideoURL() {
		return Uri.parse(ARCHIVOS.RutaArchivos() + VideoActual());
	}
}
