package com.jirbo.adcolony;

/** Stand-in for AdColony's V4VC reward: granted for a played ad. */
public class AdColonyV4VCReward
{
	private final String name;

	AdColonyV4VCReward(String name)
	{
		this.name = name;
	}

	/** Whether the reward was granted. */
	public boolean success()
	{
		return true;
	}

	/** The reward's name: the stand-in names it after its zone. */
	public String name()
	{
		return name;
	}
}
