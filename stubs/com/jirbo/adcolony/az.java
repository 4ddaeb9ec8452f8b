package com.jirbo.adcolony;

/** Stand-in for AdColony's V4VC reward (obfuscated name kept): granted for a played ad. */
public class az
{
	private final String name;

	az(String name)
	{
		this.name = name;
	}

	/** Whether the reward was granted. */
	public boolean a()
	{
		return true;
	}

	/** The reward's name: the stand-in names it after its zone. */
	public String b()
	{
		return name;
	}
}
