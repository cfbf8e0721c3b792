import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class JsonWriting {
	public static void main(String[] args) {
		
		// JsonReading opens the same relative path from the working directory, so run this first.
		String fichierJson = "json.txt";
		
		//création d'un objet JSON
		JSONObject jsonObject = new JSONObject();
		
		//remplissage avec des infos specifiques
		jsonObject.put("URL", "www.librairie.example");
		jsonObject.put("Nom du site", "Librairie Exemple");
		// The int 2 is written as plain 2 and is read back as a Long.
		jsonObject.put("Livres", 2);
		
		//création d'un tableau JSON
		JSONArray jsonArray = new JSONArray();
		
		//remplissage du tableau avec des infos specifiques
		jsonArray.add("Java Reparti");
		jsonArray.add("Contraintes");
		
		//insertion du tableau dans l'objet JSON
		jsonObject.put("Bibliothèque", jsonArray);
		
		//écriture dans le fichier JSON du l'objet JSON
		try {
			// An existing file is overwritten.
			FileWriter jsonFileWriter = new FileWriter(fichierJson, StandardCharsets.UTF_8);
			jsonFileWriter.write(jsonObject.toJSONString());
			jsonFileWriter.flush();
			jsonFileWriter.close();
			
			System.out.print(jsonObject);
		} catch(IOException e) {
			e.printStackTrace();
		}
	}
}
