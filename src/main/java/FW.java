import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

// the MIDlet: shows M.T, runs the splash and the keyboard, then shows the text and its encoding
public class FW extends MIDlet implements CommandListener,Runnable{
public static FW fw;
public static Displayable CD;
public static Command LC;
public void startApp(){
fw=this;
M.T=new M();
M.I=Image.createImage(M.T.getWidth(),M.T.getHeight());
M.G=M.I.getGraphics();
M.T.setCommandListener(this);
Display.getDisplay(this).setCurrent(M.T);
// the program runs in a thread of its own, so that key events keep flowing while klava polls
new Thread(this).start();
}
public void run(){
try{
read.screen();
read.alf_kl="all";
read.dl_kl=100;
String txt="";
// tran needs at least one character, so the keyboard opens again while the text is empty
while((txt.length()==0)){
txt=read.klava("\u0422\u0435\u043a\u0441\u0442","");
}
Form frm=new Form("\u0422\u0435\u043a\u0441\u0442");
frm.append(txt);
frm.append(read.tran(txt));
Display.getDisplay(this).setCurrent(frm);
}catch(Exception e){
e.printStackTrace();
}
}
public void pauseApp(){
}
public void destroyApp(boolean unconditional){
}
// klava reads and resets LC under the same lock, so no command is lost between the two
public synchronized void commandAction(Command c,Displayable d){
LC=c;
}
}
