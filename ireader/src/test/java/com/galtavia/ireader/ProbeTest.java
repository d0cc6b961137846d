package com.galtavia.ireader;
import static org.junit.Assert.assertEquals;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
@RunWith(RobolectricTestRunner.class)
public class ProbeTest {
  @Test public void probe() {
    assertEquals("iReader", RuntimeEnvironment.getApplication().getString(R.string.app_name));
  }
}
