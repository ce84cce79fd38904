/*
 * Trains 36 weight vectors on a 6 by 6 grid from labelled numeric rows in the text area, names
 * each node by its closest row, and labels rows by nearest node. Parse refills the shared labels
 * and data; SubmitData or ReadNetwork must set weights and names before Predict or Save.
 */
import java.awt.*;
import java.nio.file.*;
import java.util.*;

public class JatoonSOM222
 {
  static MenuBarFrame frame = new MenuBarFrame("JatoonSOM222");
  static TextArea text = new TextArea();
  static String[] labels, names;
  static double[][] data, weights;

  public static void main(String[] args)
   {
    frame.add(text);
    frame.setSize(500, 400);
    frame.setVisible(true);
   }

  static boolean ReadFromFile()
   {
    try
     {
      text.setText(Files.readString(Choose(FileDialog.LOAD)));
      return true;
     }
    catch (Exception e)
     {
      return false;
     }
   }

  static Path Choose(int mode)
   {
    FileDialog dialog = new FileDialog(frame, "", mode);
    dialog.setVisible(true);
    // A cancelled dialog gives an empty array, so indexing throws; both callers catch that.
    return dialog.getFiles()[0].toPath();
   }

  static void Parse()
   {
    // Each line is a label followed by whitespace-separated numbers.
    String[] lines = text.getText().trim().split("\\s*\n\\s*");
    labels = Arrays.stream(lines).map(line -> line.split("\\s+")[0]).toArray(String[]::new);
    data = Arrays.stream(lines).map(line -> Arrays.stream(line.split("\\s+")).skip(1).mapToDouble(Double::parseDouble).toArray()).toArray(double[][]::new);
   }

  static int Nearest(double[][] rows, double[] x)
   {
    double[] dist = new double[rows.length];
    int best = 0;
    for (int r = 0; r < rows.length; r++)
     {
      for (int j = 0; j < x.length; j++) dist[r] += Math.pow(rows[r][j] - x[j], 2);
      // Squared distance suffices for comparing; strict less-than keeps the first of tied rows.
      if (dist[r] < dist[best]) best = r;
     }
    return best;
   }

  static void SubmitData()
   {
    Parse();
    weights = new double[36][data[0].length];
    // Rate falls by 0.01 per full pass, about a hundred passes.
    for (double rate = 1; rate > 0; rate -= .01)
     for (double[] x : data)
      for (int n = 0, c = Nearest(weights, x); n < 36; n++)
       {
        // Chebyshev grid distance: node 7 (row 1, col 1) to winner 14 (row 2, col 2) gives 1.
        int d = Math.max(Math.abs(n / 6 - c / 6), Math.abs(n % 6 - c % 6));
        // Below rate 1/3 only the winner updates; at rate 1 it moves halfway to x.
        if (d <= rate * 3) for (int j = 0; j < x.length; j++) weights[n][j] += rate / (d + 2) * (x[j] - weights[n][j]);
       }
    names = Arrays.stream(weights).map(row -> labels[Nearest(data, row)]).toArray(String[]::new);
    Predict();
   }

  static void ReadNetwork()
   {
    Parse();
    names = labels;
    weights = data;
   }

  static void Predict()
   {
    Parse();
    text.setText("");
    for (int i = 0; i < data.length; i++) text.append(labels[i] + "\t" + names[Nearest(weights, data[i])] + "\n");
   }

  static void SaveNetwork()
   {
    Save(true);
   }

  static void SaveWeights()
   {
    Save(false);
   }

  static void Save(boolean labelled)
   {
    String out = "";
    // Stripping brackets and commas lets Parse read the file back, names becoming labels.
    for (int n = 0; n < 36; n++) out += (labelled ? names[n] + " " : "") + Arrays.toString(weights[n]).replaceAll("[\\[\\],]", "") + "\n";
    try
     {
      Files.writeString(Choose(FileDialog.SAVE), out);
     }
    catch (Exception e)
     {
     }
   }
 }
