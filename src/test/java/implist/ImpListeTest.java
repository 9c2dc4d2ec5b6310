/*
 * Exercises the print previews end to end. Each launch test writes an "implist" file, calls
 * ImpListe.main with the window argument and waits for the matching preview frame. The header
 * tests instead set the preview classes' static fields directly and paint new panels without any
 * file. Drawn text is captured by painting a panel into an SVG graphics and reading its text
 * elements in order. The after-hook disposes every frame and deletes the file, but static fields
 * keep whatever the previous test set.
 */
package implist;

import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JPanel;

import org.jfree.svg.SVGGraphics2D;
import org.junit.After;
import org.junit.Test;

public class ImpListeTest {
  static final String LONG = "Un nom de dossier vraiment beaucoup trop long";
  /**
   * Rows of six cells; the CACHE row's last cell "-1" marks the row the affectations test expects
   * to be left out.
   */
  static final String[][] AFFECTATIONS = {
    {"DUPONT", "Operation A", "Dossier court", "Pose", "12", "0"},
    {"MARTIN", "Operation B", LONG, "Etude", "7", "0"},
    {"CACHE", "Operation C", "Dossier cache", "Rien", "3", "-1"},
    {"DURAND", "Operation D", "Dossier D", "Suivi", "5", "0"}};
  static final String[][] MOIS = {{"Operation A", "12", "300"}, {"TOTAL", "12", "300"}};
  static final String[][] SEMAINE = {{"Client A", "Dossier A", "Pose", "12", "300"}, {"TOTAL", "", "", "12", "300"}};

  @After
  public void ferme() {
    for (Frame f : Frame.getFrames()) f.dispose();
    new File("implist").delete();
  }

  /** Writes "implist" in the order CadreImpListe reads it, then starts the program. */
  static <T extends Frame> T lance(Class<T> classe, String type, String nbLignes, String[][] table, String... args) throws Exception {
    ObjectOutputStream o = new ObjectOutputStream(new FileOutputStream("implist"));
    // Slot order matters: "46" is read as the month by the monthly preview and as the week by the
    // weekly one, "25" is the salary drawn as "25 €", and the line count goes in as a string.
    for (String s : new String[] {type, "DUPONT", "46", "25", "2026", nbLignes}) o.writeObject(s);
    o.writeObject(table);
    // "NON" leaves impressionExterne false, which the cancel test depends on.
    o.writeObject("NON");
    o.close();
    ImpListe.main(args);
    // Polls up to 100 times at 50 ms, about five seconds, and returns the first visible frame of
    // the requested class, failing with an AssertionError otherwise.
    for (int i = 0; i < 100; i++) {
      for (Frame f : Frame.getFrames()) if (classe.isInstance(f) && f.isVisible()) return classe.cast(f);
      Thread.sleep(50);
    }
    throw new AssertionError("no " + classe.getSimpleName() + " opened");
  }

  /** The strings that the panel draws, in order. */
  static List<String> dessine(JPanel panel) {
    SVGGraphics2D g = new SVGGraphics2D(420, 600);
    panel.setSize(420, 600);
    panel.print(g);
    List<String> textes = new ArrayList<String>();
    // Only text elements without nested markup match, and "&amp;" is the one escape undone below.
    Matcher m = Pattern.compile("<text[^>]*>([^<]*)</text>").matcher(g.getSVGElement());
    while (m.find()) textes.add(m.group(1).replace("&amp;", "&"));
    return textes;
  }

  @Test
  public void affectationsShowsUnflaggedRowsWithCutNames() throws Exception {
    ImpCadreAffectations dlg = lance(ImpCadreAffectations.class, "1", "3", AFFECTATIONS);
    assertEquals("PREVISUALISATION AVANT IMPRESSION RECAPITULATIF", dlg.getTitle());
    assertFalse(dlg.impressionExterne);
    assertEquals(3, ImpCadreAffectations.nbLignes);
    List<String> textes = dessine(dlg.jPanel1);
    assertEquals("2026", textes.get(1));
    // Seven header strings plus five per drawn row; the "-1" row is skipped, so DUPONT, MARTIN and
    // DURAND give 3 × 5 = 15, for 22 in all.
    assertEquals(7 + 3 * 5, textes.size());
    assertTrue(textes.contains("DURAND"));
    assertFalse(textes.contains("CACHE"));
    // The long dossier name is expected to be cut to its first 27 characters.
    assertTrue(textes.contains(LONG.substring(0, 27)));
  }

  @Test
  public void affectationsPrintsOnePage() throws Exception {
    ImpCadreAffectations dlg = lance(ImpCadreAffectations.class, "1", "3", AFFECTATIONS);
    BufferedImage page = new BufferedImage(612, 792, BufferedImage.TYPE_INT_RGB);
    PageFormat pf = new PageFormat();
    assertEquals(Printable.PAGE_EXISTS, dlg.print(page.createGraphics(), pf, 0));
    boolean encre = false;
    // A new TYPE_INT_RGB image starts all black, so any nonzero pixel proves that print drew
    // something.
    for (int x = 0; x < 612; x++) for (int y = 0; y < 792; y++) encre |= (page.getRGB(x, y) & 0xffffff) != 0;
    assertTrue(encre);
    // Page index 1 must not exist, so the three rows have to fit on a single page.
    assertEquals(Printable.NO_SUCH_PAGE, dlg.print(page.createGraphics(), pf, 1));
  }

  @Test
  public void cancelClosesOnlyTheWindowWhenNotExternal() throws Exception {
    ImpCadreAffectations dlg = lance(ImpCadreAffectations.class, "1", "3", AFFECTATIONS);
    // A synthetic click at (5,5); with the external flag off, the dialog is expected to be
    // disposed, which makes isDisplayable false.
    dlg.jBtnAnnuler.dispatchEvent(new MouseEvent(dlg.jBtnAnnuler, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
    assertFalse(dlg.isDisplayable());
  }

  @Test
  public void monthlyRecapFromLauncher() throws Exception {
    ImpCadreCotraitantsMois dlg = lance(ImpCadreCotraitantsMois.class, "1", "2", MOIS, "mois");
    assertEquals("PREVISUALISATION AVANT IMPRESSION RECAPITULATIF", dlg.getTitle());
    assertEquals("2026", ImpCadreCotraitantsMois.annee);
    List<String> textes = dessine(dlg.jPanel1);
    assertEquals("RECAPITULATIF OPERATIONS PAR CO-TRAITANT ET PAR MOIS", textes.get(0));
    assertTrue(textes.containsAll(List.of("DUPONT", "46", "25 €", "NOM OPERATION", "Operation A", "12", "300", "TOTAL")));
  }

  @Test
  public void weeklyRecapFromLauncherTakesWeekFromMonthSlot() throws Exception {
    ImpCadreCotraitantsSemaine dlg = lance(ImpCadreCotraitantsSemaine.class, "1", "2", SEMAINE, "semaine");
    assertEquals("46", ImpCadreCotraitantsSemaine.semaine);
    List<String> textes = dessine(dlg.jPanel1);
    assertEquals("RECAPITULATIF HEBDOMADAIRE DES TACHES PAR COTRAITANT", textes.get(0));
    assertTrue(textes.containsAll(List.of("Semaine :", "46", "25 €", "CLIENTS", "Client A", "Dossier A", "Pose", "TOTAL")));
  }

  @Test
  public void otherRecapTypesDrawTheirOwnHeaders() {
    // No file is read here: the panels read these static fields when painted, so each one must be
    // set before the matching dessine call.
    ImpCadreCotraitantsMois.typeRecapitulatif = 2;
    ImpCadreCotraitantsMois.mois = "Novembre";
    assertEquals(List.of("RECAPITULATIF OPERATIONS PAR MOIS TOUS CONTRAITANTS CONFONDUS", "Mois :", "Novembre"),
        dessine(new impressionCOMois()).subList(0, 3));
    ImpCadreCotraitantsMois.typeRecapitulatif = 3;
    ImpCadreCotraitantsMois.annee = "2026";
    assertEquals(List.of("RECAPITULATIF ANNUEL DES OPERATIONS", "Année :", "2026"),
        dessine(new impressionCOMois()).subList(0, 3));
    ImpCadreCotraitantsSemaine.typeRecapitulatif = 2;
    ImpCadreCotraitantsSemaine.cotraitant = "DUPONT";
    assertEquals(List.of("RECAPITULATIF DES TACHES PAR COTRAITANT", "Co-traitant :", "DUPONT", "Taux horaire :"),
        dessine(new impressionCOSemaine()).subList(0, 4));
    ImpCadreCotraitantsSemaine.typeRecapitulatif = 3;
    assertEquals(List.of("RECAPITULATIF DES TACHES PAR OPERATION", "CLIENTS"),
        dessine(new impressionCOSemaine()).subList(0, 2));
  }

  @Test
  public void weeklyCutsOverWideClientName() {
    String client = "Societe Generale des Travaux du Sud-Ouest";
    ImpCadreCotraitantsSemaine.typeRecapitulatif = 3;
    ImpCadreCotraitantsSemaine.nbLignes = 1;
    ImpCadreCotraitantsSemaine.contTable = new String[][] {{client, "D", "T", "1", "2"}};
    // Index 6 is the first row's client cell; it must be a shortened prefix of the name, neither
    // the full name nor nearly empty.
    String dessine = dessine(new impressionCOSemaine()).get(6);
    assertTrue(dessine.length() > 5 && dessine.length() < client.length());
    assertTrue(client.startsWith(dessine));
  }
}
