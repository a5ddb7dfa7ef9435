package ru.lorrevio.client.util.autotest.maintenance.replace_id

/**
 * Values stands for environments that we support in replacing ids
 */
enum class ReplaceIdEnvironment {
	/**
	 * ONBOARDING is the only value, so a when over this enum has a single branch.
	 */
	ONBOARDING
}
