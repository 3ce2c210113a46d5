/*
 * Each test drives read.klava with keys and checks the returned string. read.klava runs on a
 * thread of its own, while waitKeyboard and press work the device from the test thread. Settings
 * go through the static read.alf_kl and read.dl_kl.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.app.Headless;
import org.microemu.device.DeviceFactory;
import org.microemu.device.j2se.J2SEButton;
import org.microemu.device.j2se.J2SEInputMethod;

// Starts FW in MicroEmulator's headless host and works the keyboard with the device's keys.
// The tests run in name order: the splash and the program's own keyboard come first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class KlavaTest{
@BeforeClass
public static void start()throws Exception{
// Started once for the class, so every test shares one running MIDlet and its static state; that
// is why the method order matters.
Headless.main(new String[]{"--rms","memory","--appclassloader","system","FW"});
}
static int rgb(int x,int y){
int[] p=new int[1];
M.I.getRGB(p,0,1,x,y,1,1);
// The mask drops the alpha byte so pixels compare against plain 0xRRGGBB values.
return p[0]&0xFFFFFF;
}
// the keyboard is open while its blue title bar is drawn
static void waitKeyboard()throws Exception{
// Polls up to 200 times at 50 ms, about ten seconds, before failing.
for(int i=0;i<200;i++){
if((M.I!=null)&&(rgb(M.I.getWidth()-1,0)==0x5050D2)){
Thread.sleep(300);
return;
}
Thread.sleep(50);
}
fail("the keyboard did not open");
}
static void press(String... names)throws Exception{
J2SEInputMethod im=(J2SEInputMethod)DeviceFactory.getDevice().getInputMethod();
for(String n:names){
J2SEButton b=null;
for(Object o:DeviceFactory.getDevice().getButtons()){
if(((J2SEButton)o).getName().equals(n))b=(J2SEButton)o;
}
im.buttonPressed(b,'\0');
Thread.sleep(40);
im.buttonReleased(b,'\0');
// Each button is held 40 ms and then released, so M.KP returns to 0 between keys and klava sees
// every press separately.
Thread.sleep(250);
}
}
static String klava(String alf,int dl,String... keys)throws Exception{
read.alf_kl=alf;
read.dl_kl=dl;
// read.klava blocks until Готово, so it runs in a FutureTask and the five-second get turns a hang
// into a failure.
FutureTask<String> t=new FutureTask<>(()->read.klava("t",""));
new Thread(t).start();
waitKeyboard();
press(keys);
return t.get(5,TimeUnit.SECONDS);
}
@Test
public void a_splashDrawsTimeSoftThenTheKeyboardOpens()throws Exception{
boolean text=false;
for(int i=0;(i<60)&&!text;i++){
Thread.sleep(50);
if(M.I==null)continue;
for(int x=0;x<M.I.getWidth();x++){
// Any black pixel four rows below the middle counts as splash text.
text=text|(rgb(x,M.I.getHeight()/2+4)==0);
}
}
assertTrue("no splash text",text);
assertEquals(0xFFFFFF,rgb(0,0));
waitKeyboard();
}
@Test
public void b_programShowsTypedTextAndItsEncoding()throws Exception{
// Готово on empty text opens the keyboard again; then а, б, Удал., Готово
press("SOFT2");
waitKeyboard();
press("SELECT","RIGHT","SELECT","SOFT1","SOFT2");
Thread.sleep(300);
// The run thread replaces the canvas with a Form holding the typed text and its encoding.
Form f=(Form)Display.getDisplay(FW.fw).getCurrent();
assertEquals("\u0430",((StringItem)f.get(0)).getText());
assertEquals("%E0",((StringItem)f.get(1)).getText());
}
@Test
public void c_leftAndRightWrapAround()throws Exception{
// LEFT from a wraps to z, then RIGHT wraps back to a.
assertEquals("za",klava("lat",10,"LEFT","SELECT","RIGHT","SELECT","SOFT2"));
}
@Test
public void d_upCyclesTheSetsAndDownTogglesCase()throws Exception{
// The case chosen by DOWN stays across UP, so А comes out uppercase until the second DOWN.
assertEquals("A0!\u0410\u0430",klava("all",10,"UP","DOWN","SELECT","UP","SELECT","UP","SELECT","UP","SELECT","DOWN","SELECT","SOFT2"));
assertEquals("01",klava("num",10,"SELECT","UP","RIGHT","SELECT","SOFT2"));
assertEquals("\u0430",klava("x",10,"UP","SELECT","SOFT2"));
}
@Test
public void e_poundAppendsASpaceAndDeleteStopsAtEmpty()throws Exception{
assertEquals("a a",klava("lat",10,"SELECT","POUND","SELECT","SOFT2"));
assertEquals("b",klava("lat",10,"SELECT","SOFT1","SOFT1","RIGHT","SELECT","SOFT2"));
}
@Test
public void f_lengthLimitAndDoneOnEmptyText()throws Exception{
// With dl 2, the third SELECT and POUND add nothing.
assertEquals("aa",klava("lat",2,"SELECT","SELECT","SELECT","POUND","SOFT2"));
assertEquals("",klava("lat",2,"SOFT2"));
}
}
