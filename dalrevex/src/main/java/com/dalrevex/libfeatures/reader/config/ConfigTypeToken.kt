/*
 * Gives Gson the full generic type of ReadBookConfig.Config so initConfig can deserialize saved
 * JSON into it.
 */
package com.dalrevex.libfeatures.reader.config

import com.google.gson.reflect.TypeToken

class ConfigTypeToken : TypeToken<ReadBookConfig.Config>()
