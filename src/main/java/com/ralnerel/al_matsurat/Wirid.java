/*
 * Submenu with two click handlers bound from the menu_wirid layout, each starting one screen,
 * WiridPagi or WiridPetang.
 */
package com.ralnerel.al_matsurat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class Wirid extends Activity{

	@Override
	protected void onCreate(Bundle saveInstancestate) {
		super.onCreate(saveInstancestate);
		setContentView(R.layout.menu_wirid);
	}

	public void klikWiridPagi(View v){
		startActivity(new Intent(getApplicationContext(), WiridPagi.class));
	}
	public void klikWiridPetang(View v){
		startActivity(new Intent(getApplicationContext(), WiridPetang.class));
	}
	
}
