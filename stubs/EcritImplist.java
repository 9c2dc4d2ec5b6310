/*
 * Stand-in for the main application, which is not in this repository: it writes the "implist"
 * file that CadreImpListe reads, in the working directory.
 * Run: java stubs/EcritImplist.java type cotraitant mois salaire annee nbLignes OUI|NON < rows
 * One table row a line on standard input, cells separated by ';'.
 */
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class EcritImplist {
  public static void main(String[] args) throws Exception {
    if (args.length != 7) {
      System.err.println("usage: java stubs/EcritImplist.java type cotraitant mois salaire annee nbLignes OUI|NON < lignes");
      System.exit(2);
    }
    List<String[]> lignes = new ArrayList<String[]>();
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
    for (String ligne = in.readLine(); ligne != null; ligne = in.readLine()) {
      lignes.add(ligne.split(";", -1));
    }
    ObjectOutputStream o = new ObjectOutputStream(new FileOutputStream("implist"));
    // Same order as CadreImpListe reads: type, cotraitant, month, salary, year, line count,
    // table, external flag.
    for (int i = 0; i < 6; i++) o.writeObject(args[i]);
    o.writeObject(lignes.toArray(new String[0][]));
    o.writeObject(args[6]);
    o.close();
  }
}
