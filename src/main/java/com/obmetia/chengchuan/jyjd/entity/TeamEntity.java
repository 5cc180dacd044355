/*
 * Parses a list of teams under team_list, each a non-static inner TeamInfo whose id and name are
 * read through getters.
 */
package com.obmetia.chengchuan.jyjd.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamEntity {

    @SerializedName("team_list")
    public List<TeamInfo> team_list;

    public class TeamInfo {
        @SerializedName("team_id")
        public String team_id;
        @SerializedName("team_name")
        public String team_name;

        public String getTeam_id() {
            return team_id;
        }

        public String getTeam_name() {
            return team_name;
        }
    }
}
