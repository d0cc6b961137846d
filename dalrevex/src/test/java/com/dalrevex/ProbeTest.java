package com.dalrevex;
import static org.junit.Assert.assertEquals;
import androidx.appcompat.app.AppCompatActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
@RunWith(RobolectricTestRunner.class)
public class ProbeTest {
  @Test public void probe() {
    AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    assertEquals("Dalrevex", a.getString(R.string.app_name));
  }
}
