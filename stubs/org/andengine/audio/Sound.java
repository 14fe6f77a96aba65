// Stand-in for the game engine's sound: playing it logs its name, as there is no audio here.
package org.andengine.audio;

import android.util.Log;

public class Sound
{
	private final String name;
	
	public Sound(String name)
	{
		this.name = name;
	}
	
	public void e()
	{
		Log.i("Sound", "played " + name);
	}
}
