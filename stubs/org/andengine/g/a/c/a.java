// Stand-in for the game engine's colour: the two colours that the code names, nothing drawn.
package org.andengine.g.a.c;

public class a
{
	public static final a i = new a();
	public static final a b_3 = new a();
}
