package com.galtavia.activity.shudan;

import android.app.Activity;

/**
 * The red packet type picker, which the sending screens close once a packet is sent
 * (AppManager.killActivity). Nothing in the program opens it: a book's support panel offers the
 * two kinds itself (RedPacketFragment).
 */
public class RedPacketTypeActivity extends Activity {
}
