/*
 * Stand-in for the AutoLayout library's AutoLayoutActivity (the library is not served).
 * The screens only need an AppCompat activity under it; it scales nothing.
 */
package com.zhy.autolayout;

import android.support.v7.app.AppCompatActivity;

public class AutoLayoutActivity extends AppCompatActivity {
}
