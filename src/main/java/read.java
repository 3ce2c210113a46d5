/*
 * Provides a string percent-encoder, a timed splash sequence and a blocking on-screen text entry
 * routine, all as static methods. Everything visible is painted into M.G, sized by M.I, and then
 * pushed out with M.T.repaint followed by M.T.serviceRepaints, so each frame is on screen before
 * the method goes on or sleeps. bel clears that surface: screen calls it between frames, and klava
 * calls it at its start and end. klava reads its limits from the static fields dl_kl and alf_kl,
 * so callers set them before each call, and it returns only once the OK command arrives through
 * FW.LC. tran stands apart and touches no shared state.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Holds no instance state; every member is static, so the two configuration fields are shared by
 * every caller of klava.
 */
public class read{
/**
 * Maximum length of the text klava builds. FIRE and '#' append only while the text is shorter than
 * this, and the header counter shows dl_kl minus the current length. Left at 0, nothing can be
 * typed, and a prm longer than dl_kl shows a negative count until deletions bring it below the
 * limit.
 */
public static int dl_kl=0;
/**
 * Selects the sets klava offers: "num" fixes digits, "lat" fixes Latin letters, and "all" lets UP
 * cycle through Russian, Latin, digits and symbols. Any other value, including the initial empty
 * string, keeps the Russian set and allows no switching.
 */
public static String alf_kl=new String();
// percent-encodes every character, Cyrillic letters as windows-1251 codes
public static String tran(String trn)throws Exception{
// Consumes trn one leading character per pass and appends that character's code to OUT. trn must
// be non-empty, because substring(0,1) on an empty string throws before any check. Example: the
// Cyrillic "Да 1" gives "%C4%E0%20%31", since digits are encoded too.
String ch=new String();
int dl=0;
String OUT="";
do{
dl=trn.length();
// Each ternary below compares ch with one single character and swaps in its code only on a match.
// A replaced value such as "%25" is three characters long and never equals a later one-character
// test, so each character is replaced at most once and the order of the tests does not matter.
// Characters with no test, such as '_', '~', '[', ']' or an apostrophe, are copied unchanged.
ch=new String(trn.substring(0,1));
ch=new String(((ch.compareTo(String.valueOf((char)(32)))==0)?("%20"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(33)))==0)?("%21"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(34)))==0)?("%22"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(35)))==0)?("%23"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(36)))==0)?("%24"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(37)))==0)?("%25"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(38)))==0)?("%26"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(40)))==0)?("%28"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(41)))==0)?("%29"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(42)))==0)?("%2A"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(43)))==0)?("%2B"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(44)))==0)?("%2C"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(45)))==0)?("%2D"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(46)))==0)?("%2E"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(47)))==0)?("%2F"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(48)))==0)?("%30"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(49)))==0)?("%31"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(50)))==0)?("%32"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(51)))==0)?("%33"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(52)))==0)?("%34"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(53)))==0)?("%35"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(54)))==0)?("%36"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(55)))==0)?("%37"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(56)))==0)?("%38"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(57)))==0)?("%39"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(58)))==0)?("%3A"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(59)))==0)?("%3B"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(60)))==0)?("%3C"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(61)))==0)?("%3D"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(62)))==0)?("%3E"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(63)))==0)?("%3F"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(64)))==0)?("%40"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(65)))==0)?("%41"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(66)))==0)?("%42"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(67)))==0)?("%43"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(68)))==0)?("%44"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(69)))==0)?("%45"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(70)))==0)?("%46"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(71)))==0)?("%47"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(72)))==0)?("%48"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(73)))==0)?("%49"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(74)))==0)?("%4A"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(75)))==0)?("%4B"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(76)))==0)?("%4C"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(77)))==0)?("%4D"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(78)))==0)?("%4E"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(79)))==0)?("%4F"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(80)))==0)?("%50"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(81)))==0)?("%51"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(82)))==0)?("%52"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(83)))==0)?("%53"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(84)))==0)?("%54"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(85)))==0)?("%55"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(86)))==0)?("%56"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(87)))==0)?("%57"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(88)))==0)?("%58"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(89)))==0)?("%59"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(90)))==0)?("%5A"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(92)))==0)?("%5C"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(97)))==0)?("%61"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(98)))==0)?("%62"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(99)))==0)?("%63"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(100)))==0)?("%64"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(101)))==0)?("%65"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(102)))==0)?("%66"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(103)))==0)?("%67"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(104)))==0)?("%68"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(105)))==0)?("%69"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(106)))==0)?("%6A"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(107)))==0)?("%6B"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(108)))==0)?("%6C"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(109)))==0)?("%6D"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(110)))==0)?("%6E"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(111)))==0)?("%6F"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(112)))==0)?("%70"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(113)))==0)?("%71"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(114)))==0)?("%72"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(115)))==0)?("%73"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(116)))==0)?("%74"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(117)))==0)?("%75"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(118)))==0)?("%76"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(119)))==0)?("%77"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(120)))==0)?("%78"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(121)))==0)?("%79"):ch));
ch=new String(((ch.compareTo(String.valueOf((char)(122)))==0)?("%7A"):ch));
// Capitals run through consecutive codes from %C0 in alphabet order, and the capital Yo is taken
// out of that run as %A8. The lowercase block below does the same from %E0, with its Yo as %B8.
ch=new String(((ch.compareTo(new String("\u0410"))==0)?("%C0"):ch));
ch=new String(((ch.compareTo(new String("\u0411"))==0)?("%C1"):ch));
ch=new String(((ch.compareTo(new String("\u0412"))==0)?("%C2"):ch));
ch=new String(((ch.compareTo(new String("\u0413"))==0)?("%C3"):ch));
ch=new String(((ch.compareTo(new String("\u0414"))==0)?("%C4"):ch));
ch=new String(((ch.compareTo(new String("\u0415"))==0)?("%C5"):ch));
ch=new String(((ch.compareTo(new String("\u0401"))==0)?("%A8"):ch));
ch=new String(((ch.compareTo(new String("\u0416"))==0)?("%C6"):ch));
ch=new String(((ch.compareTo(new String("\u0417"))==0)?("%C7"):ch));
ch=new String(((ch.compareTo(new String("\u0418"))==0)?("%C8"):ch));
ch=new String(((ch.compareTo(new String("\u0419"))==0)?("%C9"):ch));
ch=new String(((ch.compareTo(new String("\u041a"))==0)?("%CA"):ch));
ch=new String(((ch.compareTo(new String("\u041b"))==0)?("%CB"):ch));
ch=new String(((ch.compareTo(new String("\u041c"))==0)?("%CC"):ch));
ch=new String(((ch.compareTo(new String("\u041d"))==0)?("%CD"):ch));
ch=new String(((ch.compareTo(new String("\u041e"))==0)?("%CE"):ch));
ch=new String(((ch.compareTo(new String("\u041f"))==0)?("%CF"):ch));
ch=new String(((ch.compareTo(new String("\u0420"))==0)?("%D0"):ch));
ch=new String(((ch.compareTo(new String("\u0421"))==0)?("%D1"):ch));
ch=new String(((ch.compareTo(new String("\u0422"))==0)?("%D2"):ch));
ch=new String(((ch.compareTo(new String("\u0423"))==0)?("%D3"):ch));
ch=new String(((ch.compareTo(new String("\u0424"))==0)?("%D4"):ch));
ch=new String(((ch.compareTo(new String("\u0425"))==0)?("%D5"):ch));
ch=new String(((ch.compareTo(new String("\u0426"))==0)?("%D6"):ch));
ch=new String(((ch.compareTo(new String("\u0427"))==0)?("%D7"):ch));
ch=new String(((ch.compareTo(new String("\u0428"))==0)?("%D8"):ch));
ch=new String(((ch.compareTo(new String("\u0429"))==0)?("%D9"):ch));
ch=new String(((ch.compareTo(new String("\u042a"))==0)?("%DA"):ch));
ch=new String(((ch.compareTo(new String("\u042b"))==0)?("%DB"):ch));
ch=new String(((ch.compareTo(new String("\u042c"))==0)?("%DC"):ch));
ch=new String(((ch.compareTo(new String("\u042d"))==0)?("%DD"):ch));
ch=new String(((ch.compareTo(new String("\u042e"))==0)?("%DE"):ch));
ch=new String(((ch.compareTo(new String("\u042f"))==0)?("%DF"):ch));
ch=new String(((ch.compareTo(new String("\u0430"))==0)?("%E0"):ch));
ch=new String(((ch.compareTo(new String("\u0431"))==0)?("%E1"):ch));
ch=new String(((ch.compareTo(new String("\u0432"))==0)?("%E2"):ch));
ch=new String(((ch.compareTo(new String("\u0433"))==0)?("%E3"):ch));
ch=new String(((ch.compareTo(new String("\u0434"))==0)?("%E4"):ch));
ch=new String(((ch.compareTo(new String("\u0435"))==0)?("%E5"):ch));
ch=new String(((ch.compareTo(new String("\u0451"))==0)?("%B8"):ch));
ch=new String(((ch.compareTo(new String("\u0436"))==0)?("%E6"):ch));
ch=new String(((ch.compareTo(new String("\u0437"))==0)?("%E7"):ch));
ch=new String(((ch.compareTo(new String("\u0438"))==0)?("%E8"):ch));
ch=new String(((ch.compareTo(new String("\u0439"))==0)?("%E9"):ch));
ch=new String(((ch.compareTo(new String("\u043a"))==0)?("%EA"):ch));
ch=new String(((ch.compareTo(new String("\u043b"))==0)?("%EB"):ch));
ch=new String(((ch.compareTo(new String("\u043c"))==0)?("%EC"):ch));
ch=new String(((ch.compareTo(new String("\u043d"))==0)?("%ED"):ch));
ch=new String(((ch.compareTo(new String("\u043e"))==0)?("%EE"):ch));
ch=new String(((ch.compareTo(new String("\u043f"))==0)?("%EF"):ch));
ch=new String(((ch.compareTo(new String("\u0440"))==0)?("%F0"):ch));
ch=new String(((ch.compareTo(new String("\u0441"))==0)?("%F1"):ch));
ch=new String(((ch.compareTo(new String("\u0442"))==0)?("%F2"):ch));
ch=new String(((ch.compareTo(new String("\u0443"))==0)?("%F3"):ch));
ch=new String(((ch.compareTo(new String("\u0444"))==0)?("%F4"):ch));
ch=new String(((ch.compareTo(new String("\u0445"))==0)?("%F5"):ch));
ch=new String(((ch.compareTo(new String("\u0446"))==0)?("%F6"):ch));
ch=new String(((ch.compareTo(new String("\u0447"))==0)?("%F7"):ch));
ch=new String(((ch.compareTo(new String("\u0448"))==0)?("%F8"):ch));
ch=new String(((ch.compareTo(new String("\u0449"))==0)?("%F9"):ch));
ch=new String(((ch.compareTo(new String("\u044a"))==0)?("%FA"):ch));
ch=new String(((ch.compareTo(new String("\u044b"))==0)?("%FB"):ch));
ch=new String(((ch.compareTo(new String("\u044c"))==0)?("%FC"):ch));
ch=new String(((ch.compareTo(new String("\u044d"))==0)?("%FD"):ch));
ch=new String(((ch.compareTo(new String("\u044e"))==0)?("%FE"):ch));
ch=new String(((ch.compareTo(new String("\u044f"))==0)?("%FF"):ch));
OUT=new String(OUT+ch);
// dl is the length before this cut. When dl is 1, the last character has just been consumed and
// substring(1,1) yields an empty remainder without throwing, and the loop condition then stops.
trn=new String(trn.substring(1,dl));
}while((dl==1)==false);
return new String(OUT);
}
/**
 * Plays a fixed splash of about 6.5 seconds of sleeps: four frames of "Time Soft" with zero to
 * three dots, then a centered image, each held and then wiped by bel. The calling thread blocks
 * throughout. An exception from Thread.sleep or Image.createImage, such as a missing /screen2.png,
 * propagates and ends the sequence early.
 */
public static void screen()throws Exception{
M.G.setColor(255,255,255);
M.G.fillRect(0,0,M.I.getWidth(),M.I.getHeight());
// The white fill is not pushed out here; it first reaches the screen with the repaint after the
// first text frame.
Thread.sleep(500);
M.G.setColor(0,0,0);
// x centers the text by its measured width. y is half the height, and anchor 20 is
// Graphics.TOP|LEFT, so the top edge of the text sits on the center line. Example: width 128 and a
// 54-pixel string give x = 37.
M.G.drawString("Time Soft",(M.I.getWidth()-M.G.getFont().stringWidth("Time Soft"))/2,(M.I.getHeight())/2,20);
M.T.repaint();
M.T.serviceRepaints();
Thread.sleep(1000);
// Clearing after every frame means the frames do not pile up: each dotted string is drawn alone on
// white.
bel();
M.G.setColor(0,0,0);
M.G.drawString("Time Soft.",(M.I.getWidth()-M.G.getFont().stringWidth("Time Soft."))/2,(M.I.getHeight())/2,20);
M.T.repaint();
M.T.serviceRepaints();
Thread.sleep(1000);
bel();
M.G.setColor(0,0,0);
M.G.drawString("Time Soft..",(M.I.getWidth()-M.G.getFont().stringWidth("Time Soft.."))/2,(M.I.getHeight())/2,20);
M.T.repaint();
M.T.serviceRepaints();
Thread.sleep(1000);
bel();
M.G.setColor(0,0,0);
M.G.drawString("Time Soft...",(M.I.getWidth()-M.G.getFont().stringWidth("Time Soft..."))/2,(M.I.getHeight())/2,20);
M.T.repaint();
M.T.serviceRepaints();
Thread.sleep(1000);
bel();
M.G.setColor(0,0,0);
// Centering subtracts the image's own width and height, which are read from separate loads of the
// same resource.
M.G.drawImage(Image.createImage("/screen2.png"),(M.I.getWidth()-Image.createImage("/screen2.png").getWidth())/2,(M.I.getHeight()-Image.createImage("/screen2.png").getHeight())/2,20);
M.T.repaint();
M.T.serviceRepaints();
Thread.sleep(2000);
bel();
}
/**
 * Wipes the whole surface to white and flushes it. serviceRepaints waits until the pending paint
 * is done, so a caller can sleep or draw next knowing the blank screen is showing. The color is
 * left white, which is why callers set a color before they draw text.
 */
public static void bel()throws Exception{
M.G.setColor(255,255,255);
M.G.fillRect(0,0,M.I.getWidth(),M.I.getHeight());
M.T.repaint();
M.T.serviceRepaints();
}
// on-screen keyboard: letters are picked with the arrow keys, the entered text is returned
public static String klava(String n,String prm)throws Exception{
// Returns the edited text after the OK command, starting from prm, with n as the header title.
// Loop state: txtvh is the text, pos the 1-based selected position, re the set (1 Russian, 2
// Latin, 3 digits, 4 symbols), klv and cmd_re the image-name parts for that set, klv_len its size,
// and klv_reg 'B' for lowercase or 'A' for uppercase.
String mens=new String("");
String txtvh=new String("");
String cmd_re=new String("");
String klv=new String("");
String klv_reg=new String("");
String klv_kud=new String("");
int klv_len=0;
String rus_min=new String("");
String rus_max=new String("");
String lat_min=new String("");
String lat_max=new String("");
String num_str=new String("");
String smb_str=new String("");
int pos=0;
int re=0;
// Placeholders that are replaced by the labeled commands before the loop. cmd is compared with
// those final objects by reference.
Command C_del=new Command(new String(""),1,1);
Command C_ok=new Command(new String(""),1,1);
// The keyboard takes over the display and records M.T in FW.CD, where its commands are attached
// and later removed.
Display.getDisplay(FW.fw).setCurrent(M.T);
FW.CD=M.T;
rus_min=new String("\u0430\u0431\u0432\u0433\u0434\u0435\u0451\u0436\u0437\u0438\u0439\u043a\u043b\u043c\u043d\u043e\u043f\u0440\u0441\u0442\u0443\u0444\u0445\u0446\u0447\u0448\u0449\u044a\u044b\u044c\u044d\u044e\u044f");
rus_max=new String("\u0410\u0411\u0412\u0413\u0414\u0415\u0401\u0416\u0417\u0418\u0419\u041a\u041b\u041c\u041d\u041e\u041f\u0420\u0421\u0422\u0423\u0424\u0425\u0426\u0427\u0428\u0429\u042a\u042b\u042c\u042d\u042e\u042f");
lat_min=new String("abcdefghijklmnopqrstuvwxyz");
lat_max=new String("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
num_str=new String("0123456789");
// Holds 23 characters, matching klv_len 23 for re 4, including a space. The Russian strings hold
// 33, the Latin 26 and the digits 10.
smb_str=new String("!\"#$%&,)(*+-./:;<=>?@_ ");
// Positions are 1-based throughout, and the case flag starts as 'B', the lowercase strings.
pos=1;
re=1;
klv_reg=new String(String.valueOf((char)(66)));
// These checks only choose the starting re. The re blocks that follow then set klv, klv_len and
// cmd_re from re alone, and those are the values drawing uses.
if((alf_kl.compareTo("num")==0)){
re=3;
cmd_re=new String("n");
klv_len=10;
}
if((alf_kl.compareTo("lat")==0)){
re=2;
cmd_re=new String("_");
klv_len=26;
}
if((alf_kl.compareTo("all")==0)){
re=1;
cmd_re=new String("r");
klv_len=33;
}
if((re==1)){
klv=new String("rus");
klv_len=33;
cmd_re=new String(String.valueOf((char)(114)));
}
if((re==2)){
klv=new String("lat");
klv_len=26;
cmd_re=new String(String.valueOf((char)(95)));
}
if((re==3)){
klv=new String("num");
klv_len=10;
cmd_re=new String(String.valueOf((char)(110)));
}
if((re==4)){
klv=new String("sym");
klv_len=23;
cmd_re=new String(String.valueOf((char)(115)));
}
txtvh=new String(prm);
bel();
// Header row: a blue bar across the top, with the title centered in the space to the right of a
// counter box as wide as "000" plus 2.
M.G.setColor(80,80,210);
M.G.fillRect(0,0,M.I.getWidth(),M.G.getFont().getHeight());
M.G.setColor(255,255,255);
// Centers the title within the span from the box's right edge to the screen edge. Example: box 20,
// screen 128 and title 40 give x = 54, so the title covers 54 to 94 around 74.
M.G.drawString(n,(M.G.getFont().stringWidth("000")+2+M.I.getWidth()-M.G.getFont().stringWidth(n))/2,0,20);
M.G.setColor(0,0,0);
M.G.fillRect(0,0,M.G.getFont().stringWidth("000")+2,M.G.getFont().getHeight());
M.G.setColor(255,255,255);
// Shows how many characters may still be added: with dl_kl 20 and prm "abc" it shows 17.
M.G.drawString(new String(dl_kl-txtvh.length()+""),(M.G.getFont().stringWidth("000")+2-M.G.getFont().stringWidth(new String(dl_kl+"")))/2,0,20);
if((txtvh.length()>0)){
M.G.setColor(0,0,0);
mens=new String(txtvh);
// Leading characters are dropped until the rest fits, so the end of the text, where typing
// happens, stays visible.
while((M.G.getFont().stringWidth(mens)>M.I.getWidth())){
mens=mens.substring(1,mens.length());
}
M.G.drawString(mens,1,M.G.getFont().getHeight()+1,20);
// The last visible character is redrawn white on a red box as a cursor. Text starts at x 1, so the
// last character begins at 1 plus the width of the characters before it. With 6-pixel characters
// and "abc", the box starts at 13 and is 6 wide.
M.G.setColor(255,0,0);
M.G.fillRect(M.G.getFont().stringWidth(mens)-M.G.getFont().stringWidth(mens.substring(mens.length()-1,mens.length()))+1,M.G.getFont().getHeight()+1,M.G.getFont().stringWidth(mens.substring(mens.length()-1,mens.length())),M.G.getFont().getHeight()-1);
M.G.setColor(255,255,255);
M.G.drawString(mens.substring(mens.length()-1,mens.length()),M.G.getFont().stringWidth(mens)-M.G.getFont().stringWidth(mens.substring(mens.length()-1,mens.length()))+1,M.G.getFont().getHeight()+1,20);
}
M.G.setColor(0,0,0);
M.G.drawRect(0,M.G.getFont().getHeight(),M.I.getWidth(),M.G.getFont().getHeight());
// Images are found by name. "/"+klv+".png" shows the set, and "/"+cmd_re+pos+".png" shows the
// selected character (/r1.png to /r33.png, /_1.png to /_26.png, /n1.png to /n10.png, /s1.png to
// /s23.png). So one image per position must exist. A 30-pixel middle column sits between 20-pixel
// arrows: at width 128 the left arrow is at 29, the character at 49 and the right arrow at 79.
M.G.drawImage(Image.createImage(String.valueOf((char)(47))+klv+".png"),(M.I.getWidth()-30)/2,M.G.getFont().getHeight()*2+1+2,20);
M.G.drawImage(Image.createImage("/levo.png"),(M.I.getWidth()-20-30-20)/2,M.G.getFont().getHeight()*2+21+2,20);
M.G.drawImage(Image.createImage(String.valueOf((char)(47))+cmd_re+""+pos+".png"),(M.I.getWidth()-30)/2,M.G.getFont().getHeight()*2+21+2,20);
M.G.drawImage(Image.createImage("/pravo.png"),(M.I.getWidth()-20-30-20)/2+20+30,M.G.getFont().getHeight()*2+21+2,20);
M.G.drawImage(Image.createImage(String.valueOf((char)(47))+klv_reg+".png"),(M.I.getWidth()-30)/2,M.G.getFont().getHeight()*2+51+2,20);
// Both commands go on FW.CD, which was set to M.T above, so they appear
// on the canvas being shown.
C_del=new Command("\u0423\u0434\u0430\u043b.",Command.EXIT,1);
FW.CD.addCommand(C_del);
M.T.repaint();
M.T.serviceRepaints();
C_ok=new Command("\u0413\u043e\u0442\u043e\u0432\u043e",Command.OK,1);
FW.CD.addCommand(C_ok);
M.T.repaint();
M.T.serviceRepaints();
// The do-while tests cmd only after the whole body, so a key read in the same pass as OK is still
// applied before the method returns.
Command cmd;
do{
int key=M.KP;
// FW.LC is cleared as soon as it is taken, so the same command is not handled again in the next
// pass.
synchronized(FW.fw){
cmd=FW.LC;
FW.LC=null;
}
// getGameAction throws for an invalid key code, so no key (0) maps to 0 instead. The actions are:
// FIRE appends, UP switches set, DOWN toggles case, and LEFT and RIGHT move the
// selection with wrap-around.
int act=(key!=0)?M.T.getGameAction(key):0;
// At the dl_kl limit, FIRE is ignored with no redraw. Otherwise the input row is wiped and
// outlined again before the longer text is drawn.
if(((act==Canvas.FIRE)&&(txtvh.length()<dl_kl))){
M.G.setColor(255,255,255);
M.G.fillRect(0,M.G.getFont().getHeight(),M.I.getWidth(),M.G.getFont().getHeight());
M.G.setColor(0,0,0);
M.G.drawRect(0,M.G.getFont().getHeight(),M.I.getWidth(),M.G.getFont().getHeight());
// The case flag matters only for re 1 and 2. re is always 1 to 4 here, so one of these tests
// always assigns klv_kud.
if(((klv_reg.compareTo(String.valueOf((char)(66)))==0)&&(re==1))){
klv_kud=new String(rus_min);
}
if(((klv_reg.compareTo(String.valueOf((char)(65)))==0)&&(re==1))){
klv_kud=new String(rus_max);
}
if(((klv_reg.compareTo(String.valueOf((char)(66)))==0)&&(re==2))){
klv_kud=new String(lat_min);
}
if(((klv_reg.compareTo(String.valueOf((char)(65)))==0)&&(re==2))){
klv_kud=new String(lat_max);
}
if((re==3)){
klv_kud=new String(num_str);
}
if((re==4)){
klv_kud=new String(smb_str);
}
// pos is 1-based, so pos 1 in lat_min picks "a". Digits and symbols ignore the case flag.
txtvh=new String(txtvh+klv_kud.substring(pos-1,pos));
mens=new String(txtvh);
// The 7 extra pixels keep the tail short of the right edge. With a 128-pixel screen and 6-pixel
// characters, 20 characters need 127 pixels and stay, and a 21st pushes the first one off.
while((M.G.getFont().stringWidth(mens)+7>M.I.getWidth())){
mens=mens.substring(1,mens.length());
}
M.G.drawString(mens,1,M.G.getFont().getHeight()+1,20);
M.G.setColor(255,0,0);
M.G.fillRect(M.G.getFont().stringWidth(mens)-M.G.getFont().stringWidth(mens.substring(mens.length()-1,mens.length()))+1,M.G.getFont().getHeight()+1,M.G.getFont().stringWidth(mens.substring(mens.length()-1,mens.length())),M.G.getFont().getHeight()-1);
M.G.setColor(255,255,255);
M.G.drawString(mens.substring(mens.length()-1,mens.length()),M.G.getFont().stringWidth(mens)-M.G.getFont().stringWidth(mens.substring(mens.length()-1,mens.length()))+1,M.G.getFont().getHeight()+1,20);
M.G.setColor(0,0,0);
M.G.fillRect(0,0,M.G.getFont().stringWidth("000")+2,M.G.getFont().getHeight());
M.G.setColor(255,255,255);
M.G.drawString(new String(dl_kl-txtvh.length()+""),(M.G.getFont().stringWidth("000")+2-M.G.getFont().stringWidth(new String(dl_kl-txtvh.length()+"")))/2,0,20);
M.T.repaint();
M.T.serviceRepaints();
Thread.sleep(100);
}
// Switching sets resets pos to 1, since a position valid among the 33 Russian letters can exceed
// the 26 Latin ones. Under "num" or "lat", re never changes and this branch only redraws.
if((act==Canvas.UP)){
// Only under "all" does re advance: it goes 1 to 4 and wraps from 5 back to 1, so symbols (4) plus
// UP gives 5, then 1, Russian. Under any value other than "num", "lat" or "all", every test below
// fails and the Russian set stays.
if((alf_kl.compareTo("all")==0)){
re=re+1;
}
if(((re==5)&(alf_kl.compareTo("all")==0))){
re=1;
}
if(((re==1)&(alf_kl.compareTo("all")==0))){
klv=new String("rus");
klv_len=33;
cmd_re=new String(String.valueOf((char)(114)));
}
// For "lat" and "num", these halves reselect the set the call started with, leaving klv, klv_len
// and cmd_re as they were.
if((((re==2)&(alf_kl.compareTo("lat")==0))|((re==2)&(alf_kl.compareTo("all")==0)))){
klv=new String("lat");
klv_len=26;
cmd_re=new String(String.valueOf((char)(95)));
}
if((((re==3)&(alf_kl.compareTo("num")==0))|((re==3)&(alf_kl.compareTo("all")==0)))){
klv=new String("num");
klv_len=10;
cmd_re=new String(String.valueOf((char)(110)));
}
if(((re==4)&(alf_kl.compareTo("all")==0))){
klv=new String("sym");
klv_len=23;
cmd_re=new String(String.valueOf((char)(115)));
}
if((alf_kl.compareTo("all")==0)){
pos=1;
}
// Images are drawn over the old ones without clearing, so any area the new image does not cover
// keeps the old pixels.
M.G.drawImage(Image.createImage(String.valueOf((char)(47))+cmd_re+""+pos+".png"),(M.I.getWidth()-30)/2,M.G.getFont().getHeight()*2+21+2,20);
M.G.drawImage(Image.createImage(String.valueOf((char)(47))+klv+".png"),(M.I.getWidth()-30)/2,M.G.getFont().getHeight()*2+1+2,20);
M.T.repaint();
M.T.serviceRepaints();
Thread.sleep(100);
}
// Toggling case keeps pos, since the lowercase and uppercase sets have the same length.
if((act==Canvas.DOWN)){
// Flips the flag between 'A' and 'B'. The next FIRE reads it, and /A.png or /B.png is redrawn to
// show it.
if((klv_reg.compareTo(String.valueOf((char)(65)))==0)){
klv_reg=new String((char)(66)+"");
}else{
klv_reg=new String((char)(65)+"");
}
M.G.drawImage(Image.createImage(String.valueOf((char)(47))+klv_reg+".png"),(M.I.getWidth()-30)/2,M.G.getFont().getHeight()*2+51+2,20);
M.T.repaint();
M.T.serviceRepaints();
Thread.sleep(100);
}
// LEFT at the first position wraps to the last position of the current set, so pos 1 in Latin
// becomes 26. The else-if keeps one press from also taking the ordinary step.
if(((pos==1)&&(act==Canvas.LEFT)))
{
pos=klv_len;
M.G.drawImage(Image.createImage(String.valueOf((char)(47))+cmd_re+""+pos+".png"),(M.I.getWidth()-30)/2,M.G.getFont().getHeight()*2+21+2,20);
M.T.repaint();
M.T.serviceRepaints();
Thread.sleep(100);
}else if(((pos>1)&&(act==Canvas.LEFT)))
{
pos=pos-1;
M.G.drawImage(Image.createImage(String.valueOf((char)(47))+cmd_re+""+pos+".png"),(M.I.getWidth()-30)/2,M.G.getFont().getHeight()*2+21+2,20);
M.T.repaint();
M.T.serviceRepaints();
Thread.sleep(100);
}
// RIGHT mirrors LEFT: the last position wraps to 1, and any earlier one steps up. pos is reset
// whenever klv_len can change, so it never exceeds klv_len here.
if(((pos==klv_len)&&(act==Canvas.RIGHT)))
{
pos=1;
M.G.drawImage(Image.createImage(String.valueOf((char)(47))+cmd_re+""+pos+".png"),(M.I.getWidth()-30)/2,M.G.getFont().getHeight()*2+21+2,20);
M.T.repaint();
M.T.serviceRepaints();
Thread.sleep(100);
}else if(((pos<klv_len)&&(act==Canvas.RIGHT)))
{
pos=pos+1;
M.G.drawImage(Image.createImage(String.valueOf((char)(47))+cmd_re+""+pos+".png"),(M.I.getWidth()-30)/2,M.G.getFont().getHeight()*2+21+2,20);
M.T.repaint();
M.T.serviceRepaints();
Thread.sleep(100);
}
// Delete removes one trailing character and is ignored on empty text. The cursor box below is
// drawn only if something remains, since taking the last character of an empty mens would throw.
if(((txtvh.length()!=0)&(cmd==C_del))){
M.G.setColor(255,255,255);
M.G.fillRect(0,M.G.getFont().getHeight(),M.I.getWidth(),M.G.getFont().getHeight());
M.G.setColor(0,0,0);
M.G.drawRect(0,M.G.getFont().getHeight(),M.I.getWidth(),M.G.getFont().getHeight());
txtvh=new String(txtvh.substring(0,txtvh.length()-1));
mens=new String(txtvh);
while((M.G.getFont().stringWidth(mens)+7>M.I.getWidth())){
mens=mens.substring(1,mens.length());
}
M.G.drawString(mens,1,M.G.getFont().getHeight()+1,20);
M.G.setColor(0,0,0);
M.G.fillRect(0,0,M.G.getFont().stringWidth("000")+2,M.G.getFont().getHeight());
M.G.setColor(255,255,255);
M.G.drawString(new String(dl_kl-txtvh.length()+""),(M.G.getFont().stringWidth("000")+2-M.G.getFont().stringWidth(new String(dl_kl-txtvh.length()+"")))/2,0,20);
if((mens.length()>0)){
M.G.setColor(255,0,0);
M.G.fillRect(M.G.getFont().stringWidth(mens)-M.G.getFont().stringWidth(mens.substring(mens.length()-1,mens.length()))+1,M.G.getFont().getHeight()+1,M.G.getFont().stringWidth(mens.substring(mens.length()-1,mens.length())),M.G.getFont().getHeight()-1);
M.G.setColor(255,255,255);
M.G.drawString(mens.substring(mens.length()-1,mens.length()),M.G.getFont().stringWidth(mens)-M.G.getFont().stringWidth(mens.substring(mens.length()-1,mens.length()))+1,M.G.getFont().getHeight()+1,20);
}
M.T.repaint();
M.T.serviceRepaints();
Thread.sleep(100);
}
// The '#' key appends a space under the same length limit as FIRE,
// reading M.KP again rather than key.
if(((M.KP==Canvas.KEY_POUND)&(txtvh.length()<dl_kl))){
M.G.setColor(255,255,255);
M.G.fillRect(0,M.G.getFont().getHeight(),M.I.getWidth(),M.G.getFont().getHeight());
M.G.setColor(0,0,0);
M.G.drawRect(0,M.G.getFont().getHeight(),M.I.getWidth(),M.G.getFont().getHeight());
// The space is added whatever the current set or case.
txtvh=new String(txtvh+((char)(32))+"");
mens=new String(txtvh);
while((M.G.getFont().stringWidth(mens)+7>M.I.getWidth())){
mens=mens.substring(1,mens.length());
}
M.G.drawString(mens,1,M.G.getFont().getHeight()+1,20);
M.G.setColor(0,0,0);
M.G.fillRect(0,0,M.G.getFont().stringWidth("000")+2,M.G.getFont().getHeight());
M.G.setColor(255,255,255);
M.G.drawString(new String(dl_kl-txtvh.length()+""),(M.G.getFont().stringWidth("000")+2-M.G.getFont().stringWidth(new String(dl_kl-txtvh.length()+"")))/2,0,20);
if((mens.length()>0)){
M.G.setColor(255,0,0);
M.G.fillRect(M.G.getFont().stringWidth(mens)-M.G.getFont().stringWidth(mens.substring(mens.length()-1,mens.length()))+1,M.G.getFont().getHeight()+1,M.G.getFont().stringWidth(mens.substring(mens.length()-1,mens.length())),M.G.getFont().getHeight()-1);
M.G.setColor(255,255,255);
M.G.drawString(mens.substring(mens.length()-1,mens.length()),M.G.getFont().stringWidth(mens)-M.G.getFont().stringWidth(mens.substring(mens.length()-1,mens.length()))+1,M.G.getFont().getHeight()+1,20);
}
M.T.repaint();
M.T.serviceRepaints();
Thread.sleep(100);
}
}while((cmd!=C_ok));
// Each call creates new Command objects, so removing them here keeps keyboard commands from piling
// up on the canvas across calls.
FW.CD.removeCommand(C_del);
FW.CD.removeCommand(C_ok);
bel();
// The result may be empty, or longer than dl_kl if prm already was.
return new String(txtvh);
}
}
