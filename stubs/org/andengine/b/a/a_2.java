// Stand-in for the game engine's camera: a type only, as nothing is drawn here.
package org.andengine.b.a;

public class a_2
{
}
