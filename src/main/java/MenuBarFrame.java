/*
 * Builds an AWT window with File and Tools menus and sends each menu choice, through the older
 * action callback, to static methods of JatoonSOM222. Reading data, reading a network and
 * predicting each first call ReadFromFile and go on only if it returns true.
 */
import java.awt.Event;
import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;

//======MenuBarFrame=====================================================================================

class MenuBarFrame extends Frame
 {
  MenuBar menuBar = new MenuBar ();

  MenuBarFrame(String title)
   {
    super(title);
    this.setMenuBar(menuBar);

    Menu fileMenu  = new Menu("File");
    Menu toolsMenu = new Menu("Tools");

    menuBar.add(fileMenu);
    menuBar.add(toolsMenu);

    fileMenu. add(new MenuItem("Read data"));
    fileMenu. add(new MenuItem("Read network"));
    fileMenu. add(new MenuItem("Save network"));
    fileMenu. add(new MenuItem("Save weights"));
    fileMenu. add(new MenuItem("Exit"));
    toolsMenu.add(new MenuItem("Predict"));
   }

  public boolean action(Event evt, Object arg)
   {
     // Returning false for non-menu events marks them as not handled by this frame.
     if (!(evt.target instanceof MenuItem)) return false;

    // arg is the selected item's label, compared by reference to the label literals above
    if      (arg == "Read data")
     {
      if(JatoonSOM222.ReadFromFile()) JatoonSOM222.SubmitData();
     }
    else if (arg == "Read network")
     {
      if(JatoonSOM222.ReadFromFile()) JatoonSOM222.ReadNetwork();
     }
    else if (arg == "Save network")
     {
      JatoonSOM222.SaveNetwork();
     }
    else if (arg == "Save weights" )
     {
      JatoonSOM222.SaveWeights();
     }
    else if (arg == "Predict" )
     {
      if(JatoonSOM222.ReadFromFile()) JatoonSOM222.Predict();
     }
    else if (arg == "Exit")
     {
      System.exit(0);
     }
    // Any menu item that gets here, even a label matching no branch, triggers a repaint and counts
    // as handled.
    repaint();
    return true;
   }
 }
