/*
 * Tracks the current stage as an index into a fixed list of names. Reaching PLAYER starts
 * playback.
 */
package CydeNor.Player;

public class Estados extends Principal {

	/*
	PLAYER: Configuracion del player
	PLAYER_ACTIVO: Iniciando el player
	*/
	private int ESTADO_GENERAL = 0;
	private String[] ESTADOS_LISTADO = {"INICIO", "CONFIGURANDO", "DESCARGANDO", "PLAYER", "PLAYER_ACTIVO", "ACTUALIZANDO", "ACTUALIZANDO_DESCARGA", "ACTUALIZANDO_FINAL"};

	public void Inicio(String estado) {
		RecorrerEstado(estado);
		
		// Inicio("PLAYER") sets the index to 3 and calls PLAYER.Activar. Other names only update
		// the index.
		if(ESTADOS_LISTADO[ESTADO_GENERAL].equals("PLAYER")) {
			PLAYER.Activar();
		}
	}
	
	public void EnviarEstado(int numero) {
		ESTADO_GENERAL = numero;
	}
	
	public int RecibirEstado() {
		return ESTADO_GENERAL;
	}
	
	/**
	 * A name not in the list leaves ESTADO_GENERAL unchanged.
	 */
	public void RecorrerEstado(String nombre) {
		for (int i=0;i<ESTADOS_LISTADO.length;i++) {
			if(ESTADOS_LISTADO[i].equals(nombre)) {
				EnviarEstado(i);
			}
		}
	}
}
