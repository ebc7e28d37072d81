/*
 * Two-valued marker telling the local team apart from the visiting team.
 */
package com.zallario.fapi.vo.model

enum class Team { LOCAL, VISITOR }
