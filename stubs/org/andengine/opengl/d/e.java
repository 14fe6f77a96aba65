// Stand-in for the game engine's vertex buffer object manager: a type only, as nothing is drawn here.
package org.andengine.opengl.d;

public class e
{
}
