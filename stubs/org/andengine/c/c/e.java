// Stand-in for the game engine's scene: an entity that keeps the touch areas registered with it,
// which the engine would hit-test.
package org.andengine.c.c;

import java.util.ArrayList;
import java.util.List;

import org.andengine.c.a_2;

public class e extends a_2
{
	public final List<d> touchAreas = new ArrayList<>();
	
	public void a(d touchArea)
	{
		touchAreas.add(touchArea);
	}
	
	public void b(d touchArea)
	{
		touchAreas.remove(touchArea);
	}
}
