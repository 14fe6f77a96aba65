// Stand-in for the game engine's touch area: what a touch is handed to.
package org.andengine.c.c;

public interface d
{
	boolean a(org.andengine.e.b.a_2 touchEvent, float x, float y);
}
