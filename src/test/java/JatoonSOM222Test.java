/**
 * Checks that two well-separated clusters are each predicted as their own label.
 */
class JatoonSOM222Test extends JatoonSOM222
 {
  public static void main(String[] args)
   {
    text.setText("a 0\na 1\nb 9\nb 8");
    SubmitData();
    if (!text.getText().equals("a\ta\na\ta\nb\tb\nb\tb\n")) throw new Error(text.getText());
   }
 }
