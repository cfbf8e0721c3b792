import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class JsonReading {
	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws IOException, ParseException {
		
		String fichierJson = "json.txt";
		
		//création d'un parseur pour JSON
		JSONParser jsonParser = new JSONParser();
		
		//création d'un lecteur et d'un objet JSON
		JSONObject jsonObject;
		// The cast needs a JSON object at the top level, as JsonWriting writes.
		try (FileReader fileReader = new FileReader(fichierJson, StandardCharsets.UTF_8)) {
			jsonObject = (JSONObject) jsonParser.parse(fileReader);
		}
			
		//lecture et impression
		
		//lecture d'une chaine de caractères
		String nomSite = (String) jsonObject.get("Nom du site");
		System.out.println("Nom du site: " + nomSite);
		
		//lecture d'un entier
		Long livres = (Long) jsonObject.get("Livres");
		// The parser returns whole numbers as Long, so the cast above must not use Integer.
		System.out.println("Livres : " + livres);
		
		//lecture d'une autre chaine de caractères
		String url = (String) jsonObject.get("URL");
		System.out.println("URL: " + url);
		
		//lecture d'un tableau
		JSONArray bibliotheque = (JSONArray) jsonObject.get("Bibliothèque");
		// A missing "Bibliothèque" key gives null, and this loop then throws NullPointerException.
		for (Object ouvrage : bibliotheque) {
			System.out.println(ouvrage);
		}
		
	}
}
