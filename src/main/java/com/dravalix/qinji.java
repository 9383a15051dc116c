/*
 * Activity that loads the native "game" library, keeps itself in a static field and creates a
 * ThirdPartSdk on creation.
 */
package com.dravalix;

import android.app.Activity;
import android.os.Bundle;

public class qinji extends Activity {

	static qinji context;

	static {
		System.loadLibrary("game");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		new ThirdPartSdk(this);
	}
}
