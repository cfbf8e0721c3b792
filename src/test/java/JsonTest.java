/*
 * JUnit tests for JsonWriting and JsonReading, which share json.txt in the working directory.
 * Helper sortie runs a program and returns what it printed, and ecrire overwrites json.txt. The
 * writing test checks each field of the written file and that the printed JSON equals it; the
 * reading tests check printed lines and the exceptions thrown.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class JsonTest {
	//exécute le programme et renvoie ce qu'il imprime
	private static String sortie(ThrowingRunnable programme) throws Throwable {
		// Kept so the finally block restores the real stdout even when the program throws;
		// otherwise later tests would print into this buffer.
		PrintStream out = System.out;
		ByteArrayOutputStream tampon = new ByteArrayOutputStream();
		// Output is encoded as UTF-8 here and decoded as UTF-8 below, so accented text survives
		// the round trip.
		System.setOut(new PrintStream(tampon, true, "UTF-8"));
		try {
			programme.run();
		} finally {
			System.setOut(out);
		}
		return tampon.toString("UTF-8");
	}

	private static void ecrire(String contenu) throws Exception {
		Files.write(Paths.get("json.txt"), contenu.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void ecritureProduitLeFichierImprime() throws Throwable {
		String imprime = sortie(() -> JsonWriting.main(null));
		JSONObject lu = (JSONObject) new JSONParser().parse(new String(Files.readAllBytes(Paths.get("json.txt")), StandardCharsets.UTF_8));
		assertEquals("Librairie Exemple", lu.get("Nom du site"));
		assertEquals("www.librairie.example", lu.get("URL"));
		// json-simple parses whole numbers as Long, so 2 would not be equal.
		assertEquals(2L, lu.get("Livres"));
		assertEquals(Arrays.asList("Java Reparti", "Contraintes"), lu.get("Bibliothèque"));
		// JSONObject equality is map equality, so key order in the printed text does not matter.
		assertEquals(lu, new JSONParser().parse(imprime));
	}

	@Test
	public void lectureImprimeChaqueValeur() throws Throwable {
		ecrire("{\"Nom du site\":\"Autre\",\"Livres\":3,\"URL\":\"www.autre.example\",\"Bibliothèque\":[\"A\",\"B\",\"C\"]}");
		// Splitting on \R accepts any line-break style.
		assertEquals(Arrays.asList("Nom du site: Autre", "Livres : 3", "URL: www.autre.example", "A", "B", "C"),
				Arrays.asList(sortie(() -> JsonReading.main(null)).split("\\R")));
	}

	@Test
	public void lectureEchoueSansFichierOuSansJson() throws Exception {
		new File("json.txt").delete();
		// The exception from main passes through sortie's finally unchanged.
		assertThrows(FileNotFoundException.class, () -> sortie(() -> JsonReading.main(null)));
		ecrire("pas du JSON");
		assertThrows(ParseException.class, () -> sortie(() -> JsonReading.main(null)));
	}
}
