/*
 * Holds the dev and release entries parsed from enviroment_config.json.
 */
package com.ralririo.bclp.enviroment;

public class EnviromentRootModel {
    public EnviromentModel dev;
    public EnviromentModel release;
}
