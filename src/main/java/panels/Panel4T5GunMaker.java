/*
 * Builds a Swing panel that assembles a weapon from six combo boxes (type, subtype, descriptor,
 * burden, stage, user), shows a computed minimum TL and writes the chosen values and reference
 * tables into a text area. Closing a box's list or clicking a green R label starts a cascade down
 * the chain: a type rebuilds and rolls the subtype and descriptor lists from string switches, a
 * descriptor rerolls burden and stage, and a stage resets the user. calcTL turns the subtype and
 * descriptor names into tl, and the TL label shows tl plus btl, the burden modifier looked up in
 * BURDEN_TL. Handlers share state only through static fields, the components included, so each
 * step reads what the step before it selected, and initComponents must run before the first
 * cascade. The string tables at the end are reference data: clicking Min TL prints nine of them,
 * and calcTL does not read them but repeats the TL numbers found in Categories and
 * WeaponDescriptors.
 */
package panels;

import dbviewer.globals.GlobalMethods;
import dbviewer.globals.GlobalVariables;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * The constructor leaves a complete weapon on screen; after that, work happens only when a list
 * closes or a label or the text area is clicked.
 */
public class Panel4T5GunMaker extends javax.swing.JPanel {
    
    private static int wid = 200;
    private static int hgt = 600;
    /**
     * Passed as the event wherever the constructor or a list-close listener starts a cascade. No
     * statement assigns it, so those calls pass null; this is harmless because the cascade
     * handlers only forward their event and never read it. jtaMouseClicked is the one handler that
     * reads its event, and it is reached only from a real click.
     */
    private static MouseEvent me;
    /**
     * tl is the TL computed by calcTL; btl is the extra TL of the burden last rolled or picked.
     */
    private static int tl,btl;
    /**
     * The TL modifier of each burden entry, in the order of the Burden list.
     */
    private static final int[] BURDEN_TL = {1, 2, 3, 3, 0, 0, 0, 0, 1, 0, 1, 2, 1};
    /**
     * Rebuilt from scratch by every TypeMouseClicked and then installed into SubType, so a new
     * list never inherits entries from the old one.
     */
    private static DefaultComboBoxModel<String> subtypemodel;
    /**
     * Rebuilt by every SubTypeMouseClicked, with the entries chosen by the Type selection rather
     * than by the subtype.
     */
    private static DefaultComboBoxModel<String> descriptormodel;
    /**
     * Last index or roll per box. type, burden, stage and user hold 0-based indexes from
     * Math.random. subtype and descriptor end up holding the 1D or 2D result, which is one or two
     * above the selected index; for example, a 2D result of 7 selects index 5.
     */
    private static int type,subtype,descriptor,burden,stage,user;
    
    /**
     * Standalone start: builds the panel and passes it to Frame4. The constructor has already run
     * the first cascade, so every box is filled at that point.
     */
    public static void main(String[] args) {
        
        JPanel jp = new Panel4T5GunMaker();
        new Frame4(jp);    
    }
    
    /**
     * Creates new form Panel4T5GunMaker
     */
    public Panel4T5GunMaker() {
        // The components must exist first, because the cascade reads Type and writes into SubType,
        // Descriptor, TL and jta.
        initComponents();
        // Runs the full cascade for Type's first entry, Gun. DefaultComboBoxModel selects its
        // first element when built from an array, and this call gives SubType and Descriptor their
        // first lists, since initComponents leaves both empty.
        TypeMouseClicked(me);

    }

    
   /**
    * Creates every component and fills the fixed lists of Type, Burden, Stage and User. It then
    * wires each box's list-close event and each R label to its handler and lays out the Min TL row
    * on top, the R column left of the stacked boxes, and the text area below. SubType and
    * Descriptor get no list here.
    */
   private void initComponents() {

        Type = new JComboBox<>();
        SubType = new JComboBox<>();
        Descriptor = new JComboBox<>();
        Burden = new JComboBox<>();
        Stage = new JComboBox<>();
        User = new JComboBox<>();
        jPanel8 = new JPanel();
        randomBurden = new JLabel();
        randomStage = new JLabel();
        randomSubType = new JLabel();
        randomType = new JLabel();
        randomUser = new JLabel();
        randomDescriptor = new JLabel();
        jScrollPane1 = new JScrollPane();
        jta = new JTextArea();
        jPanel1 = new javax.swing.JPanel();
        labTL = new javax.swing.JLabel();
        TL = new javax.swing.JLabel();

        // Transparent so the parent's background shows through; jPanel8 and jPanel1 are set the
        // same way further down.
        setOpaque(false);

        // Eight entries, each with a case in both TypeMouseClicked and SubTypeMouseClicked. A new
        // type without those cases would leave SubType empty, and the setSelectedIndex call that
        // follows would receive an index outside the empty list.
        Type.setModel(new DefaultComboBoxModel<>(new String[] { "Gun", "Rifle", "Pistol", "Shotgun", "Machinegun", "Launcher", "Projector", "Designator" }));
        Type.setToolTipText("Type");
        Type.setName("Type"); // NOI18N
        // The cascade starts when the list closes. A hand-picked type therefore rebuilds and
        // rerolls everything below it, with me passed in place of a mouse event.
        Type.addPopupMenuListener(onPick(() -> TypeMouseClicked(me)));

        SubType.setToolTipText("Subtype");
        SubType.setName("SubType"); // NOI18N
        // A hand-picked subtype keeps its value, but SubTypeMouseClicked still rebuilds the
        // descriptor list from Type and rolls a new descriptor.
        SubType.addPopupMenuListener(onPick(() -> SubTypeMouseClicked(me)));

        Descriptor.setToolTipText("Descriptor");
        Descriptor.setName("Descriptor"); // NOI18N
        // A hand-picked descriptor keeps its value; the handler then rerolls burden and stage
        // beneath it.
        Descriptor.addPopupMenuListener(onPick(() -> DescriptorMouseClicked(me)));

        // Thirteen entries whose positions index BURDEN_TL, so reordering or inserting an entry
        // here needs the same change there. The empty string at index 6 is a real entry, with
        // modifier 0.
        Burden.setModel(new DefaultComboBoxModel<>(new String[] { "Recoilless", "VRF", "Anti-Designator", "Disposable", "Heavy", "Light", "", "Medium", "Snub", "VHeavy", "VLight", "Body", "Magnum" }));
        Burden.setToolTipText("Burden");
        Burden.setName("Burden"); // NOI18N
        // A hand-picked burden brings its own modifier into btl; BurdenMouseClicked then rolls a
        // stage and resets User.
        Burden.addPopupMenuListener(onPick(() -> BurdenMouseClicked(me)));

        // Sixteen entries, with a single space at index 6. The stage reaches only the text output,
        // because calcTL does not read this box.
        Stage.setModel(new DefaultComboBoxModel<>(new String[] { "Precision", "Remote", "Experimental", "Prototype", "Early", "Basic", " ", "Standard", "Modified", "Improved", "Advanced", "Alternate", "Obsolete", "Sniper", "Target", "Ultimate" }));
        Stage.setToolTipText("Stage");
        Stage.setName("Stage"); // NOI18N
        // Picking a stage resets User and writes the stage line; this path rolls nothing.
        Stage.addPopupMenuListener(onPick(() -> StageMouseClicked(me)));

        // Nine entries. UserMouseClicked sets the box back to index 0, Human, before writing its
        // line; only randomUserMouseClicked leaves another entry selected.
        User.setModel(new DefaultComboBoxModel<>(new String[] { "Human", "Vargr", "Aslan", "K`kree", "Hiver", "Droyne", "/Gripper", "Vegan", "/Universal" }));
        User.setToolTipText("User");
        User.setName("User"); // NOI18N
        User.addPopupMenuListener(onPick(() -> UserMouseClicked(me)));

        jPanel8.setOpaque(false);

        // Each green R label rerolls the box beside it with a uniform Math.random index. How far
        // the change spreads depends on the handler: randomTypeMouseClicked clears the text and
        // redoes every box, while randomUserMouseClicked changes User alone.
        randomBurden.setForeground(new Color(0, 255, 0));
        randomBurden.setText("R");
        randomBurden.setToolTipText("Click to randomize right & below");
        randomBurden.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                randomBurdenMouseClicked(evt);
            }
        });

        randomStage.setForeground(new Color(0, 255, 0));
        randomStage.setText("R");
        randomStage.setToolTipText("Click to randomize right & below");
        randomStage.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                randomStageMouseClicked(evt);
            }
        });

        randomSubType.setForeground(new Color(0, 255, 0));
        randomSubType.setText("R");
        randomSubType.setToolTipText("Click to randomize right & below");
        randomSubType.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                randomSubTypeMouseClicked(evt);
            }
        });

        randomType.setForeground(new Color(0, 255, 0));
        randomType.setText("R");
        randomType.setToolTipText("Click to randomize right & below");
        randomType.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                randomTypeMouseClicked(evt);
            }
        });

        randomUser.setForeground(new Color(0, 255, 0));
        randomUser.setText("R");
        randomUser.setToolTipText("Click to randomize right & below");
        randomUser.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                randomUserMouseClicked(evt);
            }
        });

        randomDescriptor.setForeground(new Color(0, 255, 0));
        randomDescriptor.setText("R");
        randomDescriptor.setToolTipText("Click to randomize right & below");
        randomDescriptor.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                randomDescriptorMouseClicked(evt);
            }
        });

        // The R column stacks its labels in the same order as the boxes. It uses fixed 6-pixel
        // gaps, one stretchable gap before randomStage, and an 18-pixel gap before randomUser.
        GroupLayout jPanel8Layout = new GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        jPanel8Layout.setHorizontalGroup(jPanel8Layout.createParallelGroup(Alignment.LEADING).addGroup(jPanel8Layout.createSequentialGroup().addGap(0, 0, 0).addGroup(jPanel8Layout.createParallelGroup(Alignment.LEADING).addGroup(jPanel8Layout.createParallelGroup(Alignment.LEADING).addComponent(randomDescriptor, Alignment.TRAILING).addComponent(randomBurden).addComponent(randomStage).addComponent(randomType, Alignment.TRAILING).addComponent(randomSubType, Alignment.TRAILING)).addComponent(randomUser)).addGap(0, 0, 0)));
        // Gives the five labels one common width; randomUser is left out of the link.
        jPanel8Layout.linkSize(SwingConstants.HORIZONTAL, new Component[] {randomBurden, randomDescriptor, randomStage, randomSubType, randomType});

        // Vertical spacing: a stretchable gap between randomBurden and randomStage absorbs any
        // extra height of jPanel8.
        jPanel8Layout.setVerticalGroup(jPanel8Layout.createParallelGroup(Alignment.LEADING).addGroup(jPanel8Layout.createSequentialGroup().addGap(6, 6, 6).addComponent(randomType).addPreferredGap(ComponentPlacement.RELATED).addComponent(randomSubType).addPreferredGap(ComponentPlacement.RELATED).addComponent(randomDescriptor).addGap(6, 6, 6).addComponent(randomBurden).addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(randomStage).addGap(18, 18, 18).addComponent(randomUser)));
        jPanel8Layout.linkSize(SwingConstants.VERTICAL, new Component[] {randomBurden, randomDescriptor, randomStage, randomSubType, randomType});

        // These 20 columns by 5 rows only set the preferred size; the layout lets the area grow,
        // and all text output of the panel is appended here.
        jta.setColumns(20);
        jta.setRows(5);
        // The only mouse action on the text area is the clearing double-click handled in
        // jtaMouseClicked.
        jta.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jtaMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jta);

        jPanel1.setOpaque(false);

        // Clicking Min TL appends nine reference tables to the text area without clearing what is
        // already there.
        labTL.setForeground(new Color(0, 255, 0));
        labTL.setText("Min TL");
        labTL.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                labTLMouseClicked(evt);
            }
        });

        TL.setForeground(new Color(0, 255, 0));
        // Stays 0 until the constructor's cascade reaches calcTL, which writes tl plus btl.
        TL.setText("0");

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING).addGroup(jPanel1Layout.createSequentialGroup().addGap(1, 1, 1).addComponent(labTL).addGap(18, 18, 18).addComponent(TL).addContainerGap()));
        jPanel1Layout.setVerticalGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING).addGroup(jPanel1Layout.createSequentialGroup().addGap(0, 0, 0).addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE).addComponent(labTL).addComponent(TL)).addGap(0, 0, 0)));

        // Outer layout, top to bottom: jPanel1, then jPanel8 beside the six boxes, then the scroll
        // pane. The scroll pane spans the full width and takes the remaining height, starting from
        // a preferred 233.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(Alignment.LEADING).addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(Alignment.LEADING).addGroup(layout.createSequentialGroup().addComponent(jPanel8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(Alignment.LEADING).addComponent(User, GroupLayout.PREFERRED_SIZE, 101, GroupLayout.PREFERRED_SIZE).addComponent(Burden, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(Descriptor, GroupLayout.PREFERRED_SIZE, 101, GroupLayout.PREFERRED_SIZE).addComponent(Stage, GroupLayout.PREFERRED_SIZE, 101, GroupLayout.PREFERRED_SIZE).addComponent(Type, GroupLayout.PREFERRED_SIZE, 101, GroupLayout.PREFERRED_SIZE).addComponent(SubType, GroupLayout.PREFERRED_SIZE, 101, GroupLayout.PREFERRED_SIZE))).addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addGap(0, 0, Short.MAX_VALUE)).addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE));
        // linkSize gives the six boxes one common width, taken from the largest preferred width
        // among them. Burden asks for its default size, but the link still keeps it the same width
        // as the 101-wide boxes.
        layout.linkSize(SwingConstants.HORIZONTAL, new Component[] {Burden, Descriptor, Stage, SubType, Type, User});

        layout.setVerticalGroup(layout.createParallelGroup(Alignment.LEADING).addGroup(layout.createSequentialGroup().addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(Alignment.LEADING, false).addGroup(layout.createSequentialGroup().addComponent(Type, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGap(0, 0, 0).addComponent(SubType, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGap(0, 0, 0).addComponent(Descriptor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGap(0, 0, 0).addComponent(Burden, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGap(0, 0, 0).addComponent(Stage, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGap(6, 6, 6).addComponent(User, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addComponent(jPanel8, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addPreferredGap(ComponentPlacement.RELATED).addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 233, Short.MAX_VALUE)));
        // The same linking makes the six boxes equally tall, so the stack in the vertical group
        // stays even.
        layout.linkSize(SwingConstants.VERTICAL, new Component[] {Burden, Descriptor, Stage, SubType, Type, User});

    }

    /**
     * Starts a fresh weapon: clears the text, writes GlobalMethods.comment("=",20), picks a type
     * uniformly and runs the full cascade from the type down.
     */
    private void randomTypeMouseClicked(MouseEvent evt) {                                        
        // Only this handler and a double-click on the text area clear jta, so every other reroll
        // adds its lines below the earlier output.
        jta.setText("");
        jta.append(GlobalMethods.comment("=",20));
        // Math.random is below 1, so the cast gives an index from 0 to size minus 1; for example,
        // 0.99 times 8 gives 7, the last Type entry.
        type = (int) (Math.random()*Type.getModel().getSize());
        Type.setSelectedIndex(type);
        TypeMouseClicked(evt);
    }                                       

    /**
     * Rebuilds the subtype list for the selected type, rolls one entry, runs the subtype cascade
     * and writes the type line last. Each step writes its line only after the steps below it
     * finish, so one full cascade appears bottom-up in the text: USER, STAGE, BURDEN, DESCRIPTOR,
     * SUBTYPE, TYPE.
     */
    private void TypeMouseClicked(MouseEvent evt) {                                  
        // A new model on every call; setModel below discards the previous list.
        subtypemodel = new DefaultComboBoxModel<>();
        // Repeated names weight the roll. In the Gun list, 1D results 1 and 2 both give Gun, 3
        // gives Gatling, 4 and 5 give Cannon and 6 gives AutoCannon.
        switch(Type.getSelectedItem().toString()){
            
            case "Gun":
                subtypemodel.addElement("Gun");
                subtypemodel.addElement("Gun");
                subtypemodel.addElement("Gatling");
                subtypemodel.addElement("Cannon");
                subtypemodel.addElement("Cannon");
                subtypemodel.addElement("AutoCannon");
                break;
            // Eleven entries for a 2D roll: results 5 to 9 select indexes 3 to 7, which are Rifle,
            // while results 2 to 4 and 10 to 12 give Carbine.
            case "Rifle":
                subtypemodel.addElement("Carbine");
                subtypemodel.addElement("Carbine");
                subtypemodel.addElement("Carbine");
                subtypemodel.addElement("Rifle");
                subtypemodel.addElement("Rifle");
                subtypemodel.addElement("Rifle");
                subtypemodel.addElement("Rifle");
                subtypemodel.addElement("Rifle");
                subtypemodel.addElement("Carbine");
                subtypemodel.addElement("Carbine");
                subtypemodel.addElement("Carbine");
                break;
            // Revolver sits at both ends: 1D results 1 and 6 give Revolver, and 2 to 5 give
            // Pistol.
            case "Pistol":
                subtypemodel.addElement("Revolver");
                subtypemodel.addElement("Pistol");
                subtypemodel.addElement("Pistol");
                subtypemodel.addElement("Pistol");
                subtypemodel.addElement("Pistol");
                subtypemodel.addElement("Revolver");
                break;
            // This list and the Machinegun list below each repeat one name six times, so the roll
            // can only return that name. The six entries send these types down the 1D branch.
            case "Shotgun":
                subtypemodel.addElement("Shotgun");
                subtypemodel.addElement("Shotgun");
                subtypemodel.addElement("Shotgun");
                subtypemodel.addElement("Shotgun");
                subtypemodel.addElement("Shotgun");
                subtypemodel.addElement("Shotgun");
                break;
            case "Machinegun":
                subtypemodel.addElement("Machinegun");
                subtypemodel.addElement("Machinegun");
                subtypemodel.addElement("Machinegun");
                subtypemodel.addElement("Machinegun");
                subtypemodel.addElement("Machinegun");
                subtypemodel.addElement("Machinegun");
                break;
            // 1D results 1 to 3 give Launcher, and 4 to 6 give Multi-Launcher.
            case "Launcher":
                subtypemodel.addElement("Launcher");
                subtypemodel.addElement("Launcher");
                subtypemodel.addElement("Launcher");
                subtypemodel.addElement("Multi-Launcher");
                subtypemodel.addElement("Multi-Launcher");
                subtypemodel.addElement("Multi-Launcher");
                break;
            // Designator here and Projector below each repeat one name eleven times, so they take
            // the 2D branch and always land on that name.
            case "Designator":
                subtypemodel.addElement("Designator");
                subtypemodel.addElement("Designator");
                subtypemodel.addElement("Designator");
                subtypemodel.addElement("Designator");
                subtypemodel.addElement("Designator");
                subtypemodel.addElement("Designator");
                subtypemodel.addElement("Designator");
                subtypemodel.addElement("Designator");
                subtypemodel.addElement("Designator");
                subtypemodel.addElement("Designator");
                subtypemodel.addElement("Designator");
                break;
            case "Projector":
                subtypemodel.addElement("Projector");
                subtypemodel.addElement("Projector");
                subtypemodel.addElement("Projector");
                subtypemodel.addElement("Projector");
                subtypemodel.addElement("Projector");
                subtypemodel.addElement("Projector");
                subtypemodel.addElement("Projector");
                subtypemodel.addElement("Projector");
                subtypemodel.addElement("Projector");
                subtypemodel.addElement("Projector");
                subtypemodel.addElement("Projector");
                break;
            // No Type entry reaches this branch. A type without a case would leave the model
            // empty.
            default:
                break;   
        }
                
        // Installed before the roll, because setSelectedIndex works against the box's current
        // model.
        SubType.setModel(subtypemodel);
        subtype = (int) (Math.random()*SubType.getModel().getSize());
        // six-entry tables are rolled with 1D, eleven-entry tables with 2D
        if(subtypemodel.getSize() == 6){
            subtype = GlobalMethods.roll1d();
            // A 1D result of 1 to 6 maps to index 0 to 5.
            SubType.setSelectedIndex(subtype-1);
        } else {
            subtype = GlobalMethods.roll2d();
            // A 2D result of 2 to 12 maps to index 0 to 10, so this branch needs a list of at
            // least eleven entries. The size test above is the only link between a list and its
            // dice, so any list that is not exactly six long lands here.
            SubType.setSelectedIndex(subtype-2);
        }
        // Descriptor depends only on Type, so its cascade runs next, and the type line is written
        // last.
        SubTypeMouseClicked(evt);
        fillDetails(Type);
    }                                 

    /**
     * Rebuilds and rolls the descriptor list, runs the descriptor cascade and then writes the
     * subtype line. The list is chosen by the Type selection, so Carbine and Rifle get the same
     * descriptors. Each type's descriptor list has the same length as its subtype list, 6 or 11,
     * so the same 1D or 2D rule applies.
     */
    private void SubTypeMouseClicked(MouseEvent evt) {                                     
        descriptormodel = new DefaultComboBoxModel<>();
        switch(Type.getSelectedItem().toString()){
            
            case "Gun":
                descriptormodel.addElement("Anti-Flyer");
                descriptormodel.addElement("Anti-Tank");
                descriptormodel.addElement("Assault");
                descriptormodel.addElement("Fusion");
                descriptormodel.addElement("Gauss");
                descriptormodel.addElement("Plasma");
                break;
            case "Rifle":
                // Index 0 is an empty descriptor, reached by a 2D result of 2. calcTL adds 0 for
                // it, and the text line shows an empty value.
                descriptormodel.addElement("");
                descriptormodel.addElement("Accelerator");
                descriptormodel.addElement("Assault");
                descriptormodel.addElement("Battle");
                descriptormodel.addElement("Combat");
                // calcTL matches modifiers by exact string, so this spelling must stay identical
                // to its case there.
                descriptormodel.addElement("(Poison) Dart");
                descriptormodel.addElement("Gauss");
                descriptormodel.addElement("Hunting");
                descriptormodel.addElement("Laser");
                descriptormodel.addElement("Splat");
                descriptormodel.addElement("Survival");
                break;
            // Three of the six slots are empty: 1D results 1, 5 and 6 give no descriptor.
            case "Pistol":
                descriptormodel.addElement("");
                descriptormodel.addElement("Accelerator");
                descriptormodel.addElement("Laser");
                descriptormodel.addElement("Machine");
                descriptormodel.addElement("");
                descriptormodel.addElement("");
                break;
            // 1D results 1 and 6 are empty, 2 and 5 give Assault, and 3 and 4 give Hunting.
            case "Shotgun":
                descriptormodel.addElement("");
                descriptormodel.addElement("Assault");
                descriptormodel.addElement("Hunting");
                descriptormodel.addElement("Hunting");
                descriptormodel.addElement("Assault");
                descriptormodel.addElement("");
                break;
            // 1D results 1 and 6 are empty, and 4 and 5 give Sub, the only entry in this list that
            // lowers TL (by 1).
            case "Machinegun":
                descriptormodel.addElement("");
                descriptormodel.addElement("Anti-Flyer");
                descriptormodel.addElement("Assault");
                descriptormodel.addElement("Sub");
                descriptormodel.addElement("Sub");
                descriptormodel.addElement("");
                break;
            case "Launcher":
                descriptormodel.addElement("AT Missile");
                descriptormodel.addElement("AF Missile");
                descriptormodel.addElement("Grenade");
                descriptormodel.addElement("RAM Grenade");
                descriptormodel.addElement("Missile");
                descriptormodel.addElement("Rocket");
                break;
            // Designator and Projector share the same eleven entries. A name joined with "or" is a
            // single entry with a single modifier in calcTL.
            case "Designator":
                descriptormodel.addElement("Poison Gas");
                descriptormodel.addElement("EMP or Rad");
                descriptormodel.addElement("Fire");
                descriptormodel.addElement("Flash");
                descriptormodel.addElement("Freeze");
                descriptormodel.addElement("Grav or Laser");
                descriptormodel.addElement("Mag");
                descriptormodel.addElement("Psi Amp");
                descriptormodel.addElement("Acid or Shock");
                descriptormodel.addElement("Sonic");
                descriptormodel.addElement("Stench");
                break;
            case "Projector":
                descriptormodel.addElement("Poison Gas");
                descriptormodel.addElement("EMP or Rad");
                descriptormodel.addElement("Fire");
                descriptormodel.addElement("Flash");
                descriptormodel.addElement("Freeze");
                descriptormodel.addElement("Grav or Laser");
                descriptormodel.addElement("Mag");
                descriptormodel.addElement("Psi Amp");
                descriptormodel.addElement("Acid or Shock");
                descriptormodel.addElement("Sonic");
                descriptormodel.addElement("Stench");
                break;
            default:
                break;   
        }
        // Installed before selecting, as with SubType; the same size test chooses 1D or 2D with
        // the same index offsets.
        Descriptor.setModel(descriptormodel); 
        if(descriptormodel.getSize() == 6){
            descriptor = GlobalMethods.roll1d();
            Descriptor.setSelectedIndex(descriptor-1);
        } else {
            descriptor = GlobalMethods.roll2d();
            Descriptor.setSelectedIndex(descriptor-2);
        }
        // DescriptorMouseClicked always rerolls burden and stage, so every new descriptor comes
        // with freshly rolled values below it.
        DescriptorMouseClicked(evt);
        fillDetails(SubType);
    }                                    

    /**
     * First runs BurdenMouseClicked for the burden still shown, which loads its modifier into btl,
     * rolls a stage and writes the user, stage and burden lines. Then randomBurdenMouseClicked
     * rolls a new burden and a further stage and recomputes TL. The descriptor line is written
     * after both.
     */
    private void DescriptorMouseClicked(MouseEvent evt) {                                        
        BurdenMouseClicked(evt);
        randomBurdenMouseClicked(evt);
        fillDetails(Descriptor);
    }                                       

    /**
     * Uniform pick over the subtype list, unlike the dice used in TypeMouseClicked; in the Rifle
     * list, for example, 5 of the 11 slots are Rifle. SubTypeMouseClicked then rebuilds the
     * descriptor list from Type and rolls one.
     */
    private void randomSubTypeMouseClicked(MouseEvent evt) {                                           
        subtype = (int) (Math.random()*SubType.getModel().getSize());
        // The index is used as is, because this roll is already 0-based; the dice branches
        // subtract 1 or 2 instead.
        SubType.setSelectedIndex(subtype);
        SubTypeMouseClicked(evt);
    }                                          

    /**
     * Uniform pick over the descriptor list, then the descriptor cascade, followed by one more
     * burden and stage roll after the descriptor line is written.
     */
    private void randomDescriptorMouseClicked(MouseEvent evt) {                                              
        descriptor = (int) (Math.random()*Descriptor.getModel().getSize());
        Descriptor.setSelectedIndex(descriptor);
        DescriptorMouseClicked(evt);
        randomBurdenMouseClicked(evt);
    }                                             

    /**
     * Picks a burden uniformly, sets btl and updates TL, and writes no text line. For example,
     * index 2, Anti-Designator, gives btl 3, so a Rifle with Laser (tl 10) shows 13.
     */
    private void randomBurdenMouseClicked(MouseEvent evt) {                                          
        // The Burden list and BURDEN_TL both hold 13 items, so every index from this roll is a
        // valid lookup.
        burden = (int) (Math.random()*Burden.getModel().getSize());
        // The rolled burden index picks its TL modifier, kept in btl.
        btl = BURDEN_TL[burden];
        Burden.setSelectedIndex(burden);
        // calcTL, reached through randomStageMouseClicked, shows the same sum again.
        TL.setText(""+(tl+btl));
        randomStageMouseClicked(evt);

    }                                         

    /**
     * Runs both for a hand pick and from DescriptorMouseClicked. The Burden model built from an
     * array starts with its first item selected, and the code only selects indexes 0 to 12, so
     * getSelectedIndex stays within BURDEN_TL. Output order is the user line, then the stage line,
     * then the burden line.
     */
    private void BurdenMouseClicked(MouseEvent evt) {                                    
        // Rolls a stage first so calcTL recomputes TL from the current subtype and descriptor
        // before the user box is reset. A burden picked by hand brings its modifier, as a rolled one
        // does.
        btl = BURDEN_TL[Burden.getSelectedIndex()];
        randomStageMouseClicked(evt);
        // Writes the stage just rolled and resets User; TL is not recomputed here.
        StageMouseClicked(evt);
        fillDetails(Burden);
    }                                   

    /**
     * Picks a stage uniformly from the 16 entries, then recomputes TL. calcTL does not read Stage;
     * this call is what refreshes tl from the current subtype and descriptor on every path that
     * rolls a stage. No text is written here.
     */
    private void randomStageMouseClicked(MouseEvent evt) {                                         
        stage = (int) (Math.random()*Stage.getModel().getSize());
        Stage.setSelectedIndex(stage);
        calcTL();
    }                                        

    /**
     * Sets User to index 0 and writes the user line through UserMouseClicked, then writes the
     * stage line.
     */
    private void StageMouseClicked(MouseEvent evt) {                                   
        User.setSelectedIndex(0);
        UserMouseClicked(evt);
        fillDetails(Stage);
    }                                  

    /**
     * Uniform pick over the nine users, with no cascade, no text and no change to TL; the next
     * cascade sets the box back to index 0.
     */
    private void randomUserMouseClicked(MouseEvent evt) {                                        
        user = (int) (Math.random()*User.getModel().getSize());
        User.setSelectedIndex(user);
    }                                       

    /**
     * Resets User to index 0 before writing it, so the user line written here always reads Human.
     */
    private void UserMouseClicked(MouseEvent evt) {                                  
        User.setSelectedIndex(0);
        fillDetails(User);
    }                                 

    /**
     * Appends the nine tables in a fixed order; before each comes the
     * GlobalMethods.comment("=",20) text and after each come two CRLFs. Nothing is cleared, so
     * repeated clicks stack copies until a double-click or randomTypeMouseClicked empties the
     * area.
     */
    private void labTLMouseClicked(MouseEvent evt) {                                   
        jta.append(GlobalMethods.comment("=",20));
        GlobalMethods.showTable(jta, "Categories", Categories);
        jta.append(GlobalVariables.CRLF);
        jta.append(GlobalVariables.CRLF);
        jta.append(GlobalMethods.comment("=",20));
        GlobalMethods.showTable(jta, "EffectsArmorDamage", EffectsArmorDamage);
        jta.append(GlobalVariables.CRLF);
        jta.append(GlobalVariables.CRLF);
        jta.append(GlobalMethods.comment("=",20));
        GlobalMethods.showTable(jta, "WeaponSkillStat", WeaponSkillStat);
        jta.append(GlobalVariables.CRLF);
        jta.append(GlobalVariables.CRLF);
        jta.append(GlobalMethods.comment("=",20));
        GlobalMethods.showTable(jta, "WeaponRanges", WeaponRanges);
        jta.append(GlobalVariables.CRLF);
        jta.append(GlobalVariables.CRLF);
        jta.append(GlobalMethods.comment("=",20));
        GlobalMethods.showTable(jta, "WeaponDescriptors", WeaponDescriptors);
        jta.append(GlobalVariables.CRLF);
        jta.append(GlobalVariables.CRLF);
        jta.append(GlobalMethods.comment("=",20));
        GlobalMethods.showTable(jta, "BurdenStage", BurdenStage);
        jta.append(GlobalVariables.CRLF);
        jta.append(GlobalVariables.CRLF);
        jta.append(GlobalMethods.comment("=",20));
        GlobalMethods.showTable(jta, "SpecialEffects", SpecialEffects);
        jta.append(GlobalVariables.CRLF);
        jta.append(GlobalVariables.CRLF);
        jta.append(GlobalMethods.comment("=",20));
        GlobalMethods.showTable(jta, "Options", Options);
        jta.append(GlobalVariables.CRLF);
        jta.append(GlobalVariables.CRLF);
        jta.append(GlobalMethods.comment("=",20));
        GlobalMethods.showTable(jta, "Controls", Controls);
        jta.append(GlobalVariables.CRLF);
        jta.append(GlobalVariables.CRLF);
    }                                  

    /**
     * A click count above 1 treats double and faster multiple clicks alike; a single click leaves
     * the text untouched.
     */
    private void jtaMouseClicked(MouseEvent evt) {                                 
        if(evt.getClickCount()>1) jta.setText("");
    }                                

    /**
     * Recomputes tl from scratch: a base TL from the selected subtype plus a modifier from the
     * selected descriptor. Example: subtype "Rifle" (5) with descriptor "Laser" (+5) gives 10. The
     * TL shown adds btl, the modifier of the burden last rolled or picked.
     */
    private void calcTL() {
        // <editor-fold defaultstate="collapsed" desc="SubType">
        String name;
        // The subtype name, not its index, selects the base value, so duplicate entries in a list
        // give the same base. The numbers match the TL column of Categories, but that table is not
        // read here; a change in one place needs the same change in the other.
        name = SubType.getSelectedItem().toString();
        switch(name){
            case "Gun":
                tl = 6;
                break;
            case "Gatling":
                tl = 7;
                break;
            case "Cannon":
                tl = 6;
                break;
            case "AutoCannon":
                tl = 8;
                break;
            case "Carbine":
                tl = 5;
                break;
            case "Rifle":
                tl = 5;
                break;
            case "Revolver":
                tl = 4;
                break;
            case "Pistol":
                tl = 5;
                break;
            case "Shotgun":
                tl = 4;
                break;
            case "Machinegun":
                tl = 6;
                break;
            case "Launcher":
                tl = 6;
                break;
            case "Multi-Launcher":
                tl = 8;
                break;
            case "Projector":
                tl = 9;
                break;
            case "Designator":
                tl = 7;
                break;
            // Every name TypeMouseClicked can put in SubType has a case. An unknown name appends
            // this message without a line break, and tl keeps the value from the previous call.
            default:
                jta.append("Error with "+name);
                break;
        }
        // </editor-fold>
        // <editor-fold defaultstate="collapsed" desc="Descriptor">
        name = Descriptor.getSelectedItem().toString();
        // Adds the descriptor modifier. The same name adds the same amount under any type: Assault
        // is +2 for Gun, Rifle, Shotgun and Machinegun alike. The values match the TL column of
        // WeaponDescriptors, and a joined name such as EMP or Rad uses the value its two parts
        // share.
        switch(name){
           // The empty descriptor in the Rifle, Pistol, Shotgun and Machinegun lists adds nothing.
           case "":
                tl+=0;
                break;
            case "Anti-Flyer":
                tl+=4;
                break;
            case "Anti-Tank":
                tl+=0;
                break;
            case "Assault":
                tl+=2;
                break;
            case "Fusion":
                tl+=7;
                break;
            case "Gauss":
                tl+=7;
                break;
            case "Plasma":
                tl+=5;
                break;
            case "Accelerator":
                tl+=4;
                break;
            case "Battle":
                tl+=1;
                break;
            case "Combat":
                tl+=2;
                break;
            case "(Poison) Dart":
                tl+=1;
                break;
            case "Hunting":
                tl+=0;
                break;
            case "Laser":
                tl+=5;
                break;
            case "Splat":
                tl+=2;
                break;
            case "Survival":
                tl+=0;
                break;
            case "Machine":
                tl+=0;
                break;
            // Sub, Rocket and Flash are the negative modifiers; for example, Machinegun with Sub
            // gives 6 minus 1, a tl of 5.
            case "Sub":
                tl+=-1;
                break;
            case "AT Missile":
                tl+=3;
                break;
            case "AF Missile":
                tl+=4;
                break;
            case "Grenade":
                tl+=1;
                break;
            case "RAM Grenade":
                tl+=2;
                break;
            case "Missile":
                tl+=1;
                break;
            case "Rocket":
                tl+=-1;
                break;
            case "Poison Gas":
                tl+=0;
                break;
            case "EMP or Rad":
                tl+=1;
                break;
            case "Fire":
                tl+=0;
                break;
            case "Flash":
                tl+=-1;
                break;
            case "Freeze":
                tl+=1;
                break;
            case "Grav or Laser":
                tl+=5;
                break;
            case "Mag":
                tl+=4;
                break;
            case "Psi Amp":
                tl+=4;
                break;
            case "Acid or Shock":
                tl+=0;
                break;
            case "Sonic":
                tl+=3;
                break;
            case "Stench":
                tl+=3;
                break;
            default:
                // Every descriptor the lists in SubTypeMouseClicked can hold has a case. An
                // unknown one appends this message and leaves tl at the subtype base.
                jta.append("Error with "+name);
                break;
        }
        // Example: Projector (9) with Grav or Laser (+5) and a burden of VRF (btl 2) shows 16.
        TL.setText(""+(tl+btl));
        // </editor-fold>
    }

    /**
     * Runs a box's cascade when its list closes, after the picked value is selected; the
     * handlers' own setSelectedIndex calls do not fire it.
     */
    private static PopupMenuListener onPick(Runnable cascade) {
        // Each box gets its own listener object that holds its own cascade; only the closing
        // callback does any work.
        return new PopupMenuListener() {
            public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
            }
            // Swing also calls this when a list closes without a new pick, so opening and
            // dismissing a box reruns its cascade on the unchanged value.
            public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
                cascade.run();
            }
            public void popupMenuCanceled(PopupMenuEvent e) {
            }
        };
    }

    /**
     * Writes one line: the box name in upper case, " = ", the selected item and CRLF; for example,
     * SubType holding Carbine gives SUBTYPE = Carbine. The box must have a selected item, since
     * toString is called on it. Each of the six names given with setName has a case that adds
     * nothing more; any other name appends a notice without a line break.
     */
    private void fillDetails(JComboBox<String> jcb) {
        // The name comes from setName in initComponents, so renaming a box there changes both the
        // printed label and the case it matches.
        String name = jcb.getName();
        jta.append(name.toUpperCase()+" = "+jcb.getSelectedItem().toString() + GlobalVariables.CRLF);
        switch(name){
            case "Type":
                break;
            case "SubType":
                break;
            case "User":
                break;
            case "Stage":
                break;
            case "Burden":
                break;
            case "Descriptor":
                break;
            default:
                jta.append(name + " not done yet");
                break;
        }
    }

    // Variables declaration - do not modify                     
    public static JComboBox Burden;
    /**
     * The components are static fields assigned in initComponents, so the handlers reach them
     * through the class. Constructing a second panel repoints all of them at the newer panel's
     * components.
     */
    public static JComboBox Descriptor;
    public static JComboBox Stage;
    public static JComboBox SubType;
    /**
     * Holds tl plus btl as text; only calcTL and randomBurdenMouseClicked write it.
     */
    public static JLabel TL;
    public static JComboBox Type;
    public static JComboBox User;
    public static javax.swing.JPanel jPanel1;
    private JPanel jPanel8;
    private JScrollPane jScrollPane1;
    /**
     * The single text output: every line the handlers produce is appended here.
     */
    public static JTextArea jta;
    private javax.swing.JLabel labTL;
    private JLabel randomBurden;
    private JLabel randomDescriptor;
    private JLabel randomStage;
    private JLabel randomSubType;
    private JLabel randomType;
    private JLabel randomUser;
    // End of variables declaration                   
    
static final String[] Categories = {
    "12",
    "CATEGORY","CODE","TYPE","TL","RANGE","MASS","qreBs","H1","D1","MISC","HITS(v1)","Cr",
    "Artillery","G","Gun","6","4","9","-1","*","2","-","2","5000",
    "Artillery","Ga","Gatling","7","4","40","-2","*","3","-","2","8000",
    "Artillery","C","Cannon","6","6","200","-4","*","4","-","2","10000",
    "Artillery","aC","Autocannon","8","6","300","-4","*","5","-","3","30000",
    "Long Guns","R","Rifle","5","5","4","0","Bullet","2","Unless Laser","2","500",
    "Long Guns","C","Carbine","5","4","3","1","Bullet","1","Unless Laser","1","400",
    "Hand Guns","P","Pistol","5","2","1.1","0","Bullet","1","Unless Laser","1","150",
    "Hand Guns","R","Revolver","4","2","1.25","0","Bullet","1","Unless Laser","1","100",
    "Shotguns","S","Shotgun","4","2","4","0","Bullet","2","-","2","300",
    "Machineguns","Mg","Machinegun","6","5","8","-1","Bullet","4","-","4","3000",
    "Projectors","Pj","Projector","9","0","1","0","*","1","-","1","300",
    "Designators","D","Designator","7","5","10","-1","*","1","-","1","2000",
    "Launchers","L","Launcher","6","3","10","-1","*","1","-","0","1000",
    "Launchers","mL","Multi-Launcher","8","5","8","-1","*","1","-","0","3000"
    };

/**
 * The leading "4" matches the four header names that follow. Each later group of four cells is a
 * row keyed by a one-letter code from A to Z.
 */
static final String[] EffectsArmorDamage = {
    "4",
    "CODE","TYPE","EFFECT","TYPE",
    "A","Corrode","Armor","Hit",
    "B","Bullet","Armor","Hit",
    "C","Cut","Armor","Cut",
    "D","Blast/Blow","Armor","Hit",
    "E","EMP","EMCage","Fry",
    "F","Frag","Armor","Hit",
    "G","Gas","Sealed","Suff",
    "H","Hot","Insulation","Heat",
    "I","Infection","Sealed","Hit",
    "J","Psi","Psi Shield","Stun",
    "K","Burn","Armor","Hit",
    "L","Elec","Insulation","Hit",
    "M","Magnetic","-","Stun",
    "N","Bang","Soundproof","Deaf",
    "O","Stench","Sealed","Stun",
    "P","Pain","Armor+Sealed","Stun",
    "Q","Cold","Insulation","Freeze",
    "R","Rad","RadProof","Hit",
    "S","Sound","SoundProof","Stun",
    "T","Poison","Sealed","Hit",
    "U","Flash","Flashproof","Blind",
    "V","Vacc","Sealed","Suff",
    "W","Wound","Armor","Hit",
    "X","Pen","Armor","Hit",
    "Y","Grav","","Hit",
    "Z","Tranq","Sealed","Stun",
    };

/**
 * Three columns, as the leading "3" gives: the skill and characteristic for each kind of weapon.
 * No handler looks a value up here; the table is only printed.
 */
static final String[] WeaponSkillStat = {
    "3",
    "WEAPON USED","SKILL","CHARACTERISTIC",
    "Portable","BattleDress","Dexterity",
    "Fixed, Tank Mount","Atillery","Intelligence",
    "Laser,Fusion,Plasma","Beams","Dexterity",
    "Gun,Gatling,Cannon,Autocannon","Artillery","Intelligence",
    "Launcher","Launcher","Dexterity",
    "Acid,Fire,Gas or Stench","Sprays","C2",
    "Shock,EMP,Rad,Flash","Exotics","C2",
    "Freeze,Mag,Sonic,Grav","Exotics","C2",
    "Psi Amp","Exotics","Psi",
    "Edged Weapons","Blades","Strength",
    "Hand-to-Hand, Martial Arts","Unarmed","Strength",
    "Designator","Forward Observer","Dexterity",
    "Fires Bullets","Slugthrower","Dexterity",
    };

/**
 * Four columns: range codes 0 to 9, each with a name, distance and benchmark; some benchmarks are
 * empty strings.
 */
static final String[] WeaponRanges = {
    "4",
    "RANGE","RANGE","DISTANCE","BENCHMARK",
    "0","Contact","Contact","",
    "1","VShort","5m","Coin",
    "2","Short","50m","Card",
    "3","Medium","150m","Book",
    "4","Long","500m","Suitcase",
    "5","VLong","1000m","Person",
    "6","Distant","5km","Truck (Horizon?)",
    "7","VDistant","50km","Tower",
    "8","Orbital","500km","",
    "9","Far Orbit","5000km","",
};

/**
 * Thirteen columns, grouped by CATEGORY. The TL column holds the same modifiers calcTL adds for
 * each descriptor, and rows marked (blank) carry TL 0, as calcTL gives the empty descriptor.
 */
static final String[] WeaponDescriptors = {
    "13",
    "CATEGORY","CODE","DESCRIPTOR","TL","RANGE","mMASS","qreBs","H2","D2","H3","D3","HITS(V1)","mCr",
    "Artillery","aF","Anti-Flyer","4","6","6.0","0","Frag","1","Blast","3","4","3.0",
    "Artillery","aT","Anti-Tank","0","5","8.0","0","Pen","3","Blast","3","6","2.0",
    "Artillery","A","Assault","2","4","0.8","0","Bang","1","Blast","2","3","1.5",
    "Artillery","F","Fusion","7","4","2.3","0","Pen","4","Burn","4","8","6.0",
    "Artillery","G","Gauss","7","4","0.9","0","Bullet","3","(blank)","(blank)","3","2.0",
    "Artillery","P","Plasma","5","4","2.5","0","Pen","3","Burn","3","6","2.0",
    "Long Gun","(blank)","(blank)","0","0","1.0","0","0","(blank)","(blank)","(blank)","(blank)","(blank)",
    "Long Gun","Ac","Accelerator","4","0","6.0","0","Bullet","2","(blank)","(blank)","2","3.0",
    "Long Gun","A","Assault","2","4","0.8","0","Bang","1","Blast","2","3","1.5",
    "Long Gun","B","Battle","1","5","1.0","1","Bullet","1","(blank)","(blank)","1","0.8",
    "Long Gun","C","Combat","2","3","0.9","0","Frag","2","(blank)","(blank)","2","1.5",
    "Long Gun","D","Dart","1","4","0.6","0","Tranq","123","(blank)","(blank)","123","0.9",
    "Long Gun","P","Poison Dart","1","4","1.0","0","Poison","123","(blank)","(blank)","123","0.9",
    "Long Gun","G","Gauss","7","0","0.9","0","Bullet","3","(blank)","(blank)","3","2.0",
    "Long Gun","H","Hunting","0","3","0.9","-1","Bullet","1","(blank)","(blank)","1","1.2",
    "Long Gun","L","Laser","5","0","1.2","0","Burn","2","Pen","2","4","6.0",
    "Long Gun","Sp","Splat","2","4","1.3","1","Bullet","1","(blank)","(blank)","1","2.4",
    "Long Gun","S","Survival","0","2","0.5","0","Bullet","1","(blank)","(blank)","1","1.2",
    "Hand Gun","(blank)","(blank)","0","0","1.0","0","0","(blank)","(blank)","(blank)","(blank)","(blank)",
    "Hand Gun","Ac","Accelerator","4","0","0.6","0","Bullet","2","(blank)","(blank)","2","3.0",
    "Hand Gun","L","Laser","5","4","1.2","0","Burn","2","Pen","2","4","2.0",
    "Hand Gun","M","Machine","0","3","1.2","0","Bullet","2","(blank)","(blank)","(blank)","1.5",
    "Shotgun","(blank)","(blank)","0","0","1.0","0","0","(blank)","(blank)","(blank)","(blank)","(blank)",
    "Shotgun","A","Assault","2","4","0.8","0","Bang","1","Blast","2","3","2.0",
    "Shotgun","H","Hunting","0","3","0.9","0","Bullet","1","(blank)","(blank)","1","1.2",
    "Machinegun","(blank)","(blank)","0","0","1.0","0","0","(blank)","(blank)","(blank)","(blank)","(blank)",
    "Machinegun","aF","Anti-Flyer","4","6","6.2","0","Frag","1","Blast","3","4","3.0",
    "Machinegun","A","Assault","2","4","0.8","0","Bang","1","Blast","2","3","1.5",
    "Machinegun","S","Sub","-1","2","0.3","0","Bullet","-1","(blank)","(blank)","-1","0.9",
    "Spray Des/Proj","A","Acid","0","3","1.0","1","Acid","2","Pen","(blank)","4","x3.0",
    "Spray Des/Proj","H","Fire","0","1","0.9","0","Burn","123","Pen","123","246","2.0",
    "Spray Des/Proj","P","Poison Gas","0","2","1.0","0","Gas","123","Poison","123","246","3.0",
    "Spray Des/Proj","S","Stench","3","2","0.4","0","Stench","123","(blank)","(blank)","123","1.2",
    "Exotic Des/Proj","Emp","EMP","1","3","1.0","0","EMP","123","(blank)","(blank)","1","4.0",
    "Exotic Des/Proj","F","Flash","-1","2","0.5","0","Flash","123","(blank)","(blank)","2","1.5",
    "Exotic Des/Proj","C","Freeze","1","3","1.0","1","Cold","123","(blank)","(blank)","2","3.0",
    "Exotic Des/Proj","G","Grav","5","2","3.0","0","Grav","123","(blank)","(blank)","3","20.0",
    "Exotic Des/Proj","L","Laser","5","0","1.2","0","Burn","123","Pen","123","246","6.0",
    "Exotic Des/Proj","M","Mag","4","1","2.0","0","EMP","123","Mag","123","246","15.0",
    "Exotic Des/Proj","Psi","Psi Amp","4","2","1.0","0","Psi","123","(blank)","(blank)","123","9.0",
    "Exotic Des/Proj","R","Rad","1","4","1.0","2","Rad","123","(blank)","(blank)","123","8.0",
    "Exotic Des/Proj","Sh","Shock","0","2","0.5","0","Elec","123","Pain","123","246","2.0",
    "Exotic Des/Proj","S","Sonic","3","2","0.6","0","Sound","123","Bang","123","246","1.1",
    "Launcher","aF","AF Missile","4","7","4.0","0","Frag","2","Blast","3","5","3.0",
    "Launcher","aT","AT Missile","3","4","1.0","1","Frag","2","Pen","3","5","2.0",
    "Launcher","Gr","Grenade","1","4","0.8","0","Frag","2","Blast","2","4","1.0",
    "Launcher","M","Missile","1","6","2.2","0","Frag","2","Pen","2","4","5.0",
    "Launcher","RAM","RAM Grenade","2","6","1.0","0","Frag","2","Blast","2","4","3.0",
    "Launcher","R","Rocket","-1","5","3.0","0","Frag","2","Pen","2","4","1.0",
    };

/**
 * Eleven columns holding burden, stage, user and portability rows, told apart by the LINE cell.
 * The burden TL values agree with BURDEN_TL entry for entry, while the stage TL values are not
 * applied by calcTL.
 */
static final String[] BurdenStage = {
    "11",
    "LINE","CODE","DESCRIPTOR","TL","RANGE","MASS","qreBs","MISC","D","COMMENT","Cr",
    "Burden","(blank)","(blank)","0","0","1.0","0","(blank)","0","(blank)","1.0",
    "Burden","aD","Anti-Designator","3","1","3.0","+3","(blank)","1","Not Pistols. Shotguns","3.0",
    "Burden","B","Body","2","*1","0.5","-4","(blank)","-1","Only Pistols.","3.0",
    "Burden","D","Disposable","3","0","0.9","-1","Q=-2","0","(blank)","0.5",
    "Burden","H","Heavy","0","1","1.3","+3","(blank)","1","(blank)","2.0",
    "Burden","Lt","Light","0","-1","0.7","-1","(blank)","-1","(blank)","1.1",
    "Burden","M","Magnum","1","1","1.1","+1","(blank)","1","OnlyPistols.","1.1",
    "Burden","M","Medium","0","0","1.0","0","(blank)","0","Not Pistols.","1.0",
    "Burden","R","Recoilless","1","-1","1.2","0","(blank)","1","(blank)","3.0",
    "Burden","Sn","Snub","1","*2","0.7","-3","(blank)","1","(blank)","1.5",
    "Burden","Vh","Vheavy","0","*5","4.0","+4","(blank)","5","(blank)","5.0",
    "Burden","Vl","Vlight","1","-2","0.6","-2","(blank)","-1","(blank)","2.0",
    "Burden","Vrf","VRF","2","0","14.0","+5","(blank)","1","Only Guns and Mgs","9.0",
    "Stage","(blank)","(blank)","0","0","1.0","0","(blank)","0","(blank)","1.0",
    "Stage","A","Advanced","3","0","0.8","-2","(blank)","2","(blank)","2.0",
    "Stage","Alt","Alternate","1","1","1.1","0","(blank)","2","(blank)","1.1",
    "Stage","B","Basic","0","0","1.3","0","(blank)","0","(blank)","0.7",
    "Stage","E","Early","-1","-1","1.7","+1","(blank)","0","EOU-2","1.2",
    "Stage","X","Experimental","-2","-1","2.0","+3","R=-2","0","(blank)","4.0",
    "Stage","Im","Improved","1","0","1.0","0","R=+2","1","EOU+2","1.1",
    "Stage","Mod","Modified","2","0","0.9","0","(blank)","1","(blank)","1.2",
    "Stage","Pr","Precision","6","3","4.0","+2","(blank)","0","Only Designators.","5.0",
    "Stage","P","Prototype","-1","-1","1.9","+2","(blank)","0","(blank)","3.0",
    "Stage","R","Remote","1","0","1.0","0","(blank)","0","Not Pistols.","7.0",
    "Stage","Sn","Sniper","1","1","1.1","+1","Q=+2","0","Only Rifles.","2.0",
    "Stage","St","Standard","1","0","1.0","0","(blank)","1","(blank)","1.0",
    "Stage","T","Target","0","0","1.1","+1","Q=+2","0","Only Rifles and Pistols.","1.5",
    "Stage","Ul","Ultimate","4","0","0.7","-2","R=+2","2","(blank)","1.4",
    "Users","(blank)","(blank)","0","0","1.0","0","EOU=0","(blank)","(blank)","(blank)",
    "Users","M","Man","0","0","1.0","0","0","(blank)","(blank)","(blank)",
    "Users","V","Vargr","0","0","1.0","0","-1","(blank)","(blank)","(blank)",
    "Users","A","Aslan","0","0","1.0","0","-2","(blank)","(blank)","(blank)",
    "Users","K","K’kree","0","0","1.3","+2","0","(blank)","(blank)","(blank)",
    "Users","S","Sophont","(blank)","(blank)","(blank)","(blank)","(blank)","(blank)","(blank)","(blank)",
    "Users","H","Grasper","0","1.0","0","-1","Inc. Hivers.","(blank)","(blank)","(blank)",
    "Users","P","Paw","0","1.0","0","(blank)","-1","Inc. Aslan.","(blank)","(blank)",
    "Users","G","Gripper","0","1.0","0","(blank)","-2","(blank)","(blank)","(blank)",
    "Users","T","Tentacle","0","1.0","0","-2","Inc. Vegans.","(blank)","(blank)","(blank)",
    "Users","(blank)","S","Socket","0","1.0","0","-2","(blank)","(blank)","(blank)",
    "Users","U","Universal","0","1.1","+1","-1","ANY manipulator.","(blank)","(blank)","(blank)",
    "Portability","(blank)","0","0","1.0","0","(blank)","(blank)","(blank)","(blank)","(blank)",
    "Portability","C","Crewed","0","0","1.0","+1","(blank)","(blank)","(blank)","(blank)",
    "Portability","F","Fixed","0","+1","1.0","+4","(blank)","(blank)","(blank)","(blank)",
    "Portability","P","Portable","0","1","1.0","-2","(blank)","(blank)","(blank)","(blank)",
    "Portability","V","Vehicle Mount","0","+1","1.0","0","(blank)","(blank)","(blank)","(blank)",
    "Portability","T","Turret","1","0","1.0","0","(blank)","(blank)","(blank)","(blank)",
};

/**
 * Seven columns, LINE through qreBs, for the portability choices. It writes unsigned numbers such
 * as 4 where BurdenStage writes +4.
 */
static final String[] Portability = {
    "7",
    "LINE","CODE","DESCRIPTOR","TL","RANGE","MASS","qreBs",
    "Portability","(blank)","(blank)","0","0","1.0","0",
    "Portability","C","Crewed","0","0","1.0","1",
    "Portability","F","Fixed","0","1","1.0","4",
    "Portability","P","Portable","0","1","1.0","-2",
    "Portability","V","Vehicle Mount","0","1","1.0","0",
    "Portability","T","Turret Mount","1","0","1.0","0",
};

/**
 * Nine columns of side effects for burdens, descriptors and types, told apart by LINE. Names use
 * the table's own spelling, such as Multi-Launch, and are not matched against any box.
 */
static final String[] SpecialEffects = {
    "9",
    "LINE","VALUE","RECOIL","LOUD","FLASH","HEAT","VACC","UW","CQ",
    "Burden","Recoilless","No","-","-","-","-","-","No",
    "Burden","Snub","Yes","-","-","-","-","R=1","Yes",
    "Burden","VHeavy","Hi","-","-","-","-","-","-",
    "Burden","VRF","Hi","-","-","-","-","No","No",
    "Descriptor","Accelerator","No","-","-","-","-","No","-",
    "Descriptor","Acid","No","-","-","-","-","R=0","-",
    "Descriptor","AF Missile","No","Loud","Bright","Hot","-","No","No",
    "Descriptor","AT Missile","No","Loud","Bright","Hot","-","No","No",
    "Descriptor","AT Rocket","No","Loud","Bright","Hot","-","No","No",
    "Descriptor","Dart","No","-","-","-","-","R=1","-",
    "Descriptor","EMP","No","-","-","-","-","-","-",
    "Descriptor","Fire","No","-","Bright","Hot","-","No","-",
    "Descriptor","Flash","No","-","Bright","-","-","R=3","-",
    "Descriptor","Freeze","No","-","-","-","-","R=0","-",
    "Descriptor","Fusion","Hi","-","Bright","Hot","-","R=2","-",
    "Descriptor","Gas","No","-","-","-","No","No","-",
    "Descriptor","Gauss","Yes","-","Mag","-","-","No","-",
    "Descriptor","Grav","No","-","-","-","-","-","-",
    "Descriptor","Grenade","Yes","-","-","-","-","R=1","-",
    "Descriptor","Laser","No","-","Bright","-","-","R=2","-",
    "Descriptor","Mag","No","-","Mag","-","-","-","-",
    "Descriptor","Missile","No","-","Bright","Hot","-","No","-",
    "Descriptor","Plasma","Hi","-","Bright","Hot","-","R=2","-",
    "Descriptor","Poison Dart","No","-","-","-","-","R=1","-",
    "Descriptor","Poison Gas","No","-","-","-","No","No","-",
    "Descriptor","Psi Amp","No","-","-","-","-","-","-",
    "Descriptor","Rad","No","-","-","-","-","R=1","-",
    "Descriptor","RAM","No","Loud","Bright","Hot","-","R=1","-",
    "Descriptor","Rocket","No","-","Bright","Hot","-","No","-",
    "Descriptor","Shock","No","-","Bright","Hot","-","R=0","-",
    "Descriptor","Sonic","No","Loud","-","-","No","R=1","-",
    "Descriptor","Splat","Yes","-","-","-","-","No","-",
    "Descriptor","Spray/Stench","No","-","-","-","No","No","-",
    "Descriptor","Tranq","No","-","-","-","No","No","-",
    "Type","AutoCannon","Hi","VLoud","-","-","-","No","No",
    "Type","Cannon","Hi","VLoud","-","-","-","No","No",
    "Type","Carbine","Yes","Loud*","-","-","-","No","-1",
    "Type","Designator","Yes","-","-","-","-","-","-3",
    "Type","Gatling","Hi","VLoud","-","-","-","No","No",
    "Type","Gun","Hi","VLoud","-","-","-","No","-3",
    "Type","Launcher","No","-","-","-","-","-","-3",
    "Type","Machinegun","Yes","Loud","-","-","-","No","-3",
    "Type","Multi-Launch","No","-","-","-","-","No","-3",
    "Type","Pistol","Yes","Loud*","-","-","-","No","2",
    "Type","Projector","No","-","-","-","-","-","0",
    "Type","Revolver","Yes","Loud*","-","-","-","No","2",
    "Type","Rifle","Yes","Loud*","-","-","-","No","-5",
    "Type","Shotgun","Yes","Loud","-","-","-","-","-3",
    };

/**
 * Four columns of option codes a to z plus r[] and s[]. Codes with no option keep empty strings,
 * so every row still fills four cells.
 */
static final String[] Options = {
    "4",
    "CODE","OPTION","EFFECT","QREBS",
    "a","Low Signature Visual Camouflaged","Mod -2 for visual detection","-1S",
    "b","Low Signature Metal, Plastic Construction","Mod -4 for metal detection","-1S",
    "c","Quiet, Silenced","Converts Loud to Quiet","-1E",
    "d","Folding Stock. Collapsing Stock. Close Quarters","Mod +2 for EOU in close quarters","-2R",
    "e","Stable Platform. Gyroscopic. Shoulder Stock For Pistols","Reduces Difficulty 1D","-1E",
    "f","Flash Suppressor Visual","Mod -4 visual detection in darkness","-1B",
    "g","Hot Enviroment Adapted.  Insulated","Mod +3 Reliability in hot environment","-3E",
    "h","Corrosive Environment Adapted. Anti Corrosion Coating","Mod +3 Reliability in Corrosive environment","-3E",
    "i","Cold Enviroment Adapted.  Insulated","Mod +3 Reliability in Cold environment","-3E",
    "j","Amplificaton or Magnification Sights","Increase max Range +1*","-2E",
    "k","","","",
    "l","","","",
    "m","","","",
    "n","","","",
    "o","Locked To Key","Only useable with Key","",
    "p","Locked To User","Only useable by Current ID`d Owner","",
    "q","","","",
    "r[]","Sight Input Is [VHSTAP]","","",
    "s[]","Sight Display Output Is [VHSTAP]","","",
    "t","","","",
    "u","","","",
    "v","","","",
    "w","","","",
    "x","Sensor Acquisition and Tracking Of Target","Specify Sensor. Guns only","",
    "y","","","",
    "z","","","",
    };

/**
 * Seven columns. The second header row, starting with DESCRIPTOR, separates the rows for types
 * from the rows for descriptors, and the whole array prints as one table.
 */
static final String[] Controls = {
    "7",
    "TYPE","OFF","SINGLE","BURST","FULL","P1P2P3","OVERRIDE",
    "Gun","Off","Single","-","-","-","Override",
    "Gatling","Off","-","Burst","Full","-","Override",
    "Cannon","Off","Single","-","-","-","Override",
    "AutoCannon","Off","-","Burst","Full","-","Override",
    "Rifle / Carbine","Off","Single","-","-","-","-",
    "Pistol / Revolver","Off","Single","-","-","-","-",
    "Shotgun","Off","Single","-","-","-","-",
    "Machinegun","Off","-","Burst","Full","-","-",
    "Launcher","Off","Single","-","-","-","Override",
    "Multi-Launcher","Off","Single","Burst","-","-","Override",
    "Designator","Off","-","-","Full","123","Override",
    "Projector","Off","Single","-","-","-","Override",
    "DESCRIPTOR","OFF","SINGLE","BURST","FULL","P1P2P3","OVERRIDE",
    "Accelerator","Off","-","Burst","-","123","-",
    "Acid","Off","-","-","-","-","-",
    "AF / AT Missile","Off","-","-","-","-","-",
    "Anti-Flyer","Off","-","Burst","Full","-","-",
    "Anti-Tank","Off","-","-","-","-","-",
    "Assault","Off","-","Burst","-","-","-",
    "Battle","Off","-","-","-","-","-",
    "Combat","Off","-","-","Full","-","-",
    "Dart","Off","Single","-","-","123","-",
    "EMP","Off","-","-","-","123","-",
    "Fire","Off","-","-","-","123","-",
    "Flash","Off","-","-","-","123","-",
    "Freeze","Off","-","-","-","123","-",
    "Fusion","Off","-","-","-","-","-",
    "Gauss","Off","-","Burst","-","-","-",
    "Grav","Off","-","-","-","-","-",
    "Grenade","Off","Single","-","-","-","-",
    "Hunting","Off","-","-","-","-","-",
    "Laser","Off","-","Burst","-","123","-",
    "Mag","Off","-","-","-","123","-",
    "Missile","Off","Single","-","-","-","-",
    "Plasma","Off","-","-","-","-","-",
    "Poison Gas","Off","-","-","-","123","-",
    "Psi Amp","Off","-","-","-","123","-",
    "Rad","Off","-","-","-","123","-",
    "RAM","Off","-","-","-","-","-",
    "Rocket","Off","-","-","-","-","-",
    "Shock","Off","Single","-","**","-","-",
    "Sonic","Off","Single","-","**","-","-",
    "Splat","Off","-","-","-","-","-",
    "Stench","Off","-","-","-","123","-",
    "Sub","Off","Single","Burst","Full","-","-",
    "Survival","Off","-","-","-","-","-",
    };
}
