/*
 * Turns a batch script into a readable trace. Choosing a script in the combo box loads its text
 * into the left area, and convertBat then walks it line by line, writing the trace into the right
 * area. cd lines move the current directory of the file chooser shared with DBViewer. annotate
 * lines find their listing in that directory, so the order of lines in the script matters. fixPath
 * rewrites the letter case of path fragments before any path is built or shown. The jfc button
 * adds a chosen file to the combo and selects it, which runs the same load-and-convert path.
 */
package panels;

import dbviewer.DBViewer;
import dbviewer.globals.GlobalMethods;
import dbviewer.globals.GlobalVariables;

import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class Panel4Batch extends Panel4 {

	static JFrame jf;
	static JPanel p4b;
	/**
	 * Set from DBViewer.jfc in the constructor, so the directory and selection changed here are
	 * the ones DBViewer's chooser holds.
	 */
	JFileChooser jfc;
	private String CRLF = GlobalVariables.CRLF;
	private String FS = GlobalVariables.FS;

	String f;
	private JButton jButton1;
	/**
	 * Static so main can select an entry after construction; building a second Panel4Batch
	 * replaces it for every instance.
	 */
	static JComboBox jComboBox1;
	private JScrollPane jScrollPane1;
	private JScrollPane jScrollPane2;
	/**
	 * jTextArea1 holds the raw script text that convertBat reads back, while jta collects the
	 * trace output.
	 */
	private JTextArea jTextArea1;
	private JTextArea jta;

	public static void main(final String[] args) {

		p4b = new Panel4Batch();
		jf = new Frame4(p4b);
		jf.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// Moving from the initial first entry to index 4, MerchantCounters.bat, fires the combo's
		// action listener, so the frame opens with that script already loaded and converted.
		jComboBox1.setSelectedIndex(4);

	}

	public Panel4Batch() {

		initComponents();
		// Assigned only after initComponents, so nothing run during initComponents may touch jfc.
		jfc = DBViewer.jfc;
	}

	private void initComponents() {

		jComboBox1 = new javax.swing.JComboBox<>();
		jScrollPane1 = new javax.swing.JScrollPane();
		jTextArea1 = new javax.swing.JTextArea();
		jScrollPane2 = new javax.swing.JScrollPane();
		jta = new javax.swing.JTextArea();
		jButton1 = new javax.swing.JButton();

		// Each preset is a full path into the BAT folder under GlobalVariables.CB, so the selected
		// item can be used directly as a file name.
		final String bat = GlobalVariables.CB + FS + "BAT" + FS;
		jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { bat + "ArmyCounters.bat",
				bat + "Cargo.bat", bat + "HardwareCounters.bat",
				bat + "MarineCounters.bat", bat + "MerchantCounters.bat",
				bat + "NavyCounters.bat", bat + "OtherCounters.bat",
				bat + "ScoutCounters.bat", bat + "SkyRigCounters.bat",
				bat + "SolomaniCounters.bat" }));
		jComboBox1.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(final java.awt.event.ActionEvent evt) {
				jComboBox1ActionPerformed(evt);
			}
		});

		jTextArea1.setColumns(20);
		jTextArea1.setRows(5);
		jScrollPane1.setViewportView(jTextArea1);

		jta.setColumns(20);
		jta.setRows(5);
		jta.addMouseListener(new java.awt.event.MouseAdapter() {
			@Override
			public void mouseClicked(final java.awt.event.MouseEvent evt) {
				jtaMouseClicked(evt);
			}
		});
		jScrollPane2.setViewportView(jta);

		jButton1.setText("jfc");
		jButton1.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(final java.awt.event.ActionEvent evt) {
				jButton1ActionPerformed(evt);
			}
		});

		final javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
						.addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 219, Short.MAX_VALUE)
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 216, Short.MAX_VALUE))
				.addGroup(layout.createSequentialGroup()
						.addComponent(jComboBox1, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(jButton1)));

		layout.setVerticalGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
						.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
								.addComponent(jComboBox1, javax.swing.GroupLayout.PREFERRED_SIZE,
										javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
								.addComponent(jButton1))
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
								.addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 195, Short.MAX_VALUE)
								.addComponent(jScrollPane2))));
	}

	/**
	 * Clears the old trace, sets the selected path as the chooser's file and reads it back through
	 * DBViewer.jfc, the same chooser. It then refills jTextArea1 line by line, joining with CRLF
	 * so convertBat can split the text on that same separator.
	 */
	private void jComboBox1ActionPerformed(final java.awt.event.ActionEvent evt) {
		jta.setText("");
		f = jComboBox1.getSelectedItem().toString();
		jfc.setSelectedFile(new File(f));
		jfc.resetChoosableFileFilters();
		final String path = DBViewer.jfc.getSelectedFile().toString();

		final String[] lines = GlobalMethods.getLinesFromFile(new File(path));
		jTextArea1.setText("");
		for (int i = 0; i < lines.length; i++) {
			jTextArea1.append(lines[i] + GlobalVariables.CRLF);
		}
		// Runs on the text just placed in jTextArea1, so any edits made in that area are replaced
		// before conversion.
		convertBat(f);

	}

	/**
	 * A chosen file is appended to the combo and selected, and the selection runs
	 * jComboBox1ActionPerformed, which loads and converts it; a cancelled dialog changes nothing.
	 */
	private void jButton1ActionPerformed(final java.awt.event.ActionEvent evt) {
		if (jfc.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
			jComboBox1.addItem(jfc.getSelectedFile().toString());
			jComboBox1.setSelectedItem(jfc.getSelectedFile().toString());
		}
	}

	/**
	 * Three or more clicks in a row clear the trace; single and double clicks leave it alone.
	 */
	private void jtaMouseClicked(final java.awt.event.MouseEvent evt) {
		if (evt.getClickCount() > 2)
			jta.setText("");

	}

	/**
	 * Interprets the script one line at a time and counts lines whose first word it does not know.
	 * Each line has its tabs removed and is split on single spaces, and its lower-cased first word
	 * picks the action. Lines starting with # or ' are copied as remarks, cd and annotate are
	 * acted on, three image commands are only reported, and blank and exit lines are skipped.
	 */
	private void convertBat(String fname) {
		final File file = new File(fixPath(fname));
		int badlines = 0;
		String[] parts;
		String path;
		// The double-space replace runs once, so four spaces become two and still give an empty
		// token on split, e.g. "a    b" splits to "a", "", "b".
		final String[] lines = jTextArea1.getText().trim().replace("  ", " ").split(CRLF);
		for (int i = 0; i < lines.length; i++) {
			parts = lines[i].replace("\t", "").split(" ");
			System.out.println("");
			if (parts[0].startsWith("#") | parts[0].startsWith("'")) {
				jta.append("//" + lines[i] + CRLF);
			} else {
				switch (parts[0].toLowerCase()) {
				case "cls":
					jta.append("cls" + CRLF);
					break;
				case "cd":
					// Expects the directory as the second word. The chooser's current directory is
					// what later annotate lines resolve their source against. The echoed dir can
					// differ from the requested path, because JFileChooser falls back to a parent
					// when the path is not a traversable directory.
					path = fixPath(parts[1]);
					System.out.println("CD " + path);
					jta.append("CD " + path + CRLF);
					jfc.setCurrentDirectory(new File(path));
					jta.append("\tdir = " + jfc.getCurrentDirectory() + CRLF);
					break;
				case "annotate":

					// Only the third and fifth words are used: in "annotate x src y out" the
					// source is src and the output folder is out. A shorter line leaves parts[4]
					// out of range.
					final String src = fixPath(parts[2]);
					final String out = fixPath(parts[4]);
					jta.append("annotate ".toUpperCase() + jfc.getCurrentDirectory().toString() + FS + src + "  SAVE IN "
							+ GlobalVariables.CB + FS + out + CRLF);
					annotate(src, out);
					break;
				case "scantobmp":

					jta.append("scantobmp DOES NOTHING".toUpperCase() + CRLF);
					break;
				case "gtltobmp":

					jta.append("gtltobmp DOES NOTHING".toUpperCase() + CRLF);
					break;
				case "bmptogtl":

					jta.append("bmptogtl DOES NOTHING".toUpperCase() + CRLF);
					break;
				// An empty first word comes from blank lines or leading spaces; these and exit
				// give no output and are not counted as bad.
				case "":
				case " ":
				case "exit":

					break;
				// Each unknown command is echoed with "??", shown in a modal dialog that blocks
				// until dismissed, and counted for the summary line.
				default:
					jta.append("?? = " + parts[0] + CRLF);
					JOptionPane.showMessageDialog(this, lines[i]);
					badlines++;
					break;
				}

			}

		}
		jta.append("" + badlines + " badlines");
	}

	/**
	 * Expands one annotate command. It reads the listing src from the chooser's current directory
	 * and writes to jta how each of its lines would be drawn. Output names go under the folder
	 * output inside GlobalVariables.CB.
	 */
	private void annotate(String src, String output) {
		final File in = new File(jfc.getCurrentDirectory(), fixPath(src));
		final File out = new File(GlobalVariables.CB + FS + fixPath(output));
		int batline = 0;
		String[] bits;

		try {
			// The existing contents of the output folder are only printed to the console. When the
			// folder cannot be listed, list() returns null and the outer catch takes over,
			// skipping the whole listing.
			final String[] words = out.list();
			if (words.length > 0) {
				System.out.print(GlobalMethods.comment("=", 20));
				System.out.println("Save to " + fixPath(output));
				for (int i = 0; i < words.length; i++) {
					System.out.println(" = " + fixPath(words[i]));
				}
			}
			final String[] lines = GlobalMethods.getLinesFromFile(in);
			int count = 0;
			for (int i = 0; i < lines.length; i++) {
				bits = lines[i].split(" ");
				if (lines[i].length() > 0) {
					jta.append("\t" + lines[i] + CRLF);
					// .bmp lines alternate: odd ones name the image to read, even ones name where
					// the .gif is saved. For example, lines a.bmp then b.bmp read a and save b,
					// and count becomes 1.
					if (lines[i].toLowerCase().endsWith(".bmp")) {
						batline++;
						if (batline % 2 == 0) {
							jta.append("SAVE AS " + GlobalVariables.CB + FS + fixPath(output)
									+ lines[i].replace(".bmp", ".gif") + CRLF);
							jta.append(GlobalMethods.comment("-", 20));
							count++;
						} else if (batline % 2 == 1) {

							final String it = fixPath(GlobalVariables.BMP + FS + lines[i].replace(".bmp", ".gif")) + CRLF;
							jta.append("\t\tbi = ImageIO.read(" + it.replace(CRLF, "") + ")" + CRLF);

							// ImageIO.read throws when the file cannot be read, which sends
							// control to the fallback that echoes the name passed through
							// GlobalMethods.capWords.
							try {
								ImageIO.read(new File(it));
							} catch (final Exception e) {
								// fall back to the capitalised file name
								final int start = it.lastIndexOf(FS);
								final String dir = it.substring(0, start + 1);
								System.out.println("dir = " + fixPath(dir));
								String filename = it.substring(start + 1, it.length() - 1).replace("bmp", "gif");
								filename = GlobalMethods.capWords(filename);
								System.out.println("p2 = " + filename);
								jta.append("\t\tbi = ImageIO.read(" + GlobalVariables.BMP + FS + filename.replace(CRLF, "")
										+ ")" + CRLF);
							}
						}
					}

					// A first word ending in bmp and followed by more words is echoed as a read
					// from CB joined directly with output and that word.
					if ((bits[0].endsWith("bmp")) & (bits.length > 1)) {
						jta.append("\t\tbi = ImageIO.read(" + GlobalVariables.CB + output + bits[0].replace(CRLF, "")
								+ ")" + CRLF);

					}
					// Four words are read as name, X, Y and colour, e.g. "logo 10 20 red" gives
					// X=10 Y=20 COL=RED.
					if (bits.length == 4) {
						jta.append("\t\tX=" + bits[1].toUpperCase() + " ");
						jta.append("Y=" + bits[2].toUpperCase() + " ");
						jta.append("COL=" + bits[3].toUpperCase() + " ");
						jta.append(CRLF);
					}
					// Longer lines take their last five words as X, Y, size, alignment and colour,
					// with "c" for X or Y meaning centred, and the words before them as text. For
					// example, "HELLO 10 c 12 L red" gives text HELLO, X=10, Y=CENTERED, SIZE=12,
					// ALIGN=L, COLOR=RED.
					if (bits.length > 4) {
						String str = "";
						jta.append("\t\t");
						for (int j = 0; j < bits.length - 5; j++) {
							str += bits[j] + " ";
							jta.append(str);
						}
						jta.append(CRLF);
						jta.append("\t\t");
						if (!"c".equals(bits[bits.length - 5].toLowerCase()))
							jta.append("X=" + bits[bits.length - 5].toUpperCase() + " ");
						else
							jta.append("X=CENTERED");
						if (!"c".equals(bits[bits.length - 4].toLowerCase())) {
							jta.append("Y=" + bits[bits.length - 4].toUpperCase() + " ");
						} else
							jta.append("Y=CENTERED ");
						jta.append("SIZE=" + bits[bits.length - 3].toUpperCase() + " ");
						jta.append("ALIGN=" + bits[bits.length - 2].toUpperCase() + " ");
						jta.append("COLOR=" + bits[bits.length - 1].toUpperCase() + " ");
						jta.append(CRLF);

					}
				}
			}
			// count is the number of saved images, one per pair of .bmp lines; an unpaired last
			// .bmp line is not counted.
			jta.append(String.format("%d files" + CRLF, count));
			jta.append(GlobalMethods.comment("=", 30));
		} catch (final Exception e) {
			// A failure here ends only this annotate command; convertBat carries on with the next
			// script line.
			System.out.println(" = " + e);
		}

	}

	// Normalises the letter case of known directory and file name parts.
	private String fixPath(String string) {

		// Replacements run in order and match anywhere, not just whole words, so each sees the
		// results of those before it: "cargo" becomes "Cargo" through "car". With FS as "/",
		// "bmp/mer/a.bmp" becomes "BMP/Mer/a.BMP". The four rules that collapse repeated BMP, Mer
		// segments can only match because "bmp" and "mer" were already rewritten earlier in the
		// chain. Quotes and tabs are stripped too.
		string = string.replace("  ", " ").replace("\t", "").replace("\t", "").replace("\t", "")

				.replace("CYBERBOARD", "Cyberboard")

				.replace("bmp", "BMP")
				.replace("arm", "Arm").replace("Armytypes.cfg", "ArmyTypes.cfg").replace("com", "Com")
				.replace(FS + "as" + FS, FS + "AS" + FS).replace(FS + "bc" + FS, FS + "BC" + FS)
				.replace(FS + "gt" + FS, FS + "GT" + FS).replace(FS + "la" + FS, FS + "LA" + FS)
				.replace(FS + "li" + FS, FS + "LI" + FS).replace(FS + "ri" + FS, FS + "RI" + FS)
				.replace(FS + "cor" + FS, FS + "Cor" + FS).replace(FS + "div" + FS, FS + "Div" + FS)
				.replace(FS + "fie" + FS, FS + "Fie" + FS).replace(FS + "hus" + FS, FS + "Hus" + FS)
				.replace(FS + "huscarles", FS + "Huscarles").replace(FS + "mer" + FS, FS + "Mer" + FS)
				.replace(FS + "ran" + FS, FS + "Ran" + FS).replace(FS + "sec" + FS, FS + "Sec" + FS)
				.replace(FS + "sections", FS + "Sections").replace(FS + "ass" + FS, FS + "ASS" + FS)
				.replace(FS + "bcs" + FS, FS + "BCS" + FS).replace(FS + "gts" + FS, FS + "GTS" + FS)
				.replace(FS + "las" + FS, FS + "LAS" + FS).replace(FS + "lis" + FS, FS + "LIS" + FS)
				.replace(FS + "ris" + FS, FS + "RIS" + FS).replace(FS + "asb" + FS, FS + "ASB" + FS)
				.replace(FS + "bcd" + FS, FS + "BCD" + FS).replace(FS + "gtb" + FS, FS + "GTB" + FS)
				.replace(FS + "lab" + FS, FS + "LAB" + FS).replace(FS + "lib" + FS, FS + "LIB" + FS)
				.replace(FS + "rib" + FS, FS + "RIB" + FS).replace(FS + "assec", FS + "ASSec")
				.replace(FS + "bcsec", FS + "BCSec").replace(FS + "gtsec", FS + "GTSec")
				.replace(FS + "lasec", FS + "LASec").replace(FS + "lisec", FS + "LISec")
				.replace(FS + "risec", FS + "RISec").replace(FS + "squ" + FS, FS + "Squ" + FS)
				.replace(FS + "squa", FS + "Squa").replace(FS + "lasqu", FS + "LASqu").replace(FS + "lisqu", FS + "LISqu")
				.replace(FS + "risqu", FS + "RISqu").replace(FS + "assqu", FS + "ASSqu")
				.replace(FS + "bcsqu", FS + "BCSqu").replace(FS + "gtsqu", FS + "GTSqu")
				.replace(FS + "sun" + FS, FS + "Sun" + FS).replace(FS + "sunbursts", FS + "Sunbursts")
				.replace(FS + "uni" + FS, FS + "Uni" + FS).replace(FS + "unit", FS + "Unit")
				.replace(FS + "mar" + FS, FS + "MAR" + FS).replace(FS + "macr" + FS, FS + "MACR" + FS)
				.replace(FS + "mlr" + FS, FS + "MLR" + FS).replace("har", "Har").replace("cra", "Cra")
				.replace("shi", "Shi").replace("veh", "Veh").replace("wea", "Wea").replace("tmp", "Tmp")
				.replace("mer", "Mer").replace("MER", "Mer").replace("meg", "Meg").replace("mod", "Mod")
				.replace("pas", "Pas").replace("car", "Car").replace("com", "Com").replace("CONT", "Cont")
				.replace("haz", "Haz").replace("ranks", "Ranks")

				.replace("BMP" + FS + "Mer" + FS + "Com" + FS + "BMP" + FS + "Mer" + FS, "BMP" + FS + "Mer" + FS + "")
				.replace("BMP" + FS + "Mer" + FS + "BMP" + FS + "Mer" + FS, "BMP" + FS + "Mer" + FS + "")
				.replace("BMP" + FS + "Mer" + FS + "BMP" + FS + "Mer" + FS, "BMP" + FS + "Mer" + FS)
				.replace("BMP" + FS + "Mer" + FS + "BMP" + FS + "Mer", GlobalVariables.BMP + FS + "Mer")

				.replace("megacorps", "Megacorps").replace("mod", "Mod").replace("com", "Com")
				.replace("companies", "Companies").replace("passenger", "Passenger").replace("ran", "Ran")
				.replace("\"", "").replace("\t", "").replace("\t", "");
		return (string);
	}

}
