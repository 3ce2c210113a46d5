/*
 * Checks that read.tran writes characters as percent-encoded hex, with Cyrillic in Windows-1251,
 * while underscore is copied unchanged.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TranTest{
@Test
public void latinAndSpaceAreEncoded()throws Exception{
assertEquals("%61%20%62",read.tran("a b"));
}
@Test
public void cyrillicUsesWindows1251WithYoApart()throws Exception{
assertEquals("%C0%A8%C5%E5%B8%FF",read.tran("\u0410\u0401\u0415\u0435\u0451\u044f"));
}
@Test
public void characterWithNoRuleIsCopied()throws Exception{
assertEquals("%5A_%7A",read.tran("Z_z"));
}
}
