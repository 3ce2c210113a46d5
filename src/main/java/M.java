import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// the canvas that read draws on: G paints into the off-screen I, paint shows I
public class M extends Canvas{
public static Graphics G;
public static Image I;
public static M T;
// the code of the key being held, 0 when none. read.klava polls it from another thread in a tight
// loop, so it is volatile or the loop may never see a key.
public static volatile int KP=0;
protected void paint(Graphics g){
g.drawImage(I,0,0,Graphics.TOP|Graphics.LEFT);
}
protected void keyPressed(int k){
KP=k;
}
protected void keyReleased(int k){
KP=0;
}
}
