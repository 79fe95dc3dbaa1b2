package com.zaltatia.epod.module_data.model;

import java.util.List;

/**
 * One page of the company's users, as GET users/ returns it.
 */
public class UsersListModel {

    private String count;
    private String next;
    private String previous;
    private List<User> results;

    public String getCount() {
        return count;
    }

    public List<User> getResults() {
        return results;
    }
}
