// Stand-in for the cocos2d-x engine's activity (the engine is not rebuilt): it shows the view that
// onCreateView builds as the content view, focused, as the engine does.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Cocos2dxGLSurfaceView glSurfaceView = onCreateView();
		setContentView(glSurfaceView);
		glSurfaceView.requestFocus();
	}

	public abstract Cocos2dxGLSurfaceView onCreateView();
}
