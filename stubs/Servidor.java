// Stand-in for the content server: serves the files of a folder over HTTP on localhost and
// answers 404 for what it lacks. Run from the project root: java stubs/Servidor.java
package CydeNor.Player;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class Servidor {
	// El puerto de la direccion en res/values/strings.xml (servidor).
	public static final int Puerto = 8765;
	
	public static HttpServer Iniciar(final String Carpeta) throws IOException {
		HttpServer Escucha = HttpServer.create(new InetSocketAddress("localhost", Puerto), 0);
		
		Escucha.createContext("/", intercambio -> {
			File Archivo = new File(Carpeta, intercambio.getRequestURI().getPath());
			
			if(Archivo.isFile()) {
				byte[] Contenido = Files.readAllBytes(Archivo.toPath());
				intercambio.sendResponseHeaders(200, Contenido.length);
				OutputStream Salida = intercambio.getResponseBody();
				Salida.write(Contenido);
			} else {
				intercambio.sendResponseHeaders(404, -1);
			}
			intercambio.close();
		});
		Escucha.start();
		return Escucha;
	}
	
	public static void main(String[] args) throws IOException {
		Iniciar("stubs/contenido");
	}
}
