// Stand-in for the game engine's texture region that a button shows: a type only, as nothing is
// drawn here.
package org.andengine.opengl;

public class TextureRegion
{
}
