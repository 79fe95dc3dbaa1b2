/*
 * Holds one page of orders with its count and next and previous values as strings, and prints all
 * four fields in toString.
 */
package com.zaltatia.epod.module_data.model;

import java.util.ArrayList;
import java.util.List;

public class OrdersListModel {

    /**
     * The count is kept as a String and is never parsed.
     */
    private String count;
    private String next;
    private String previous;
    private ArrayList<Order> results;

    public String getCount() {
        return count;
    }

    public String getNext() {
        return next;
    }

    public String getPrevious() {
        return previous;
    }

    /**
     * Returns the stored list itself rather than a copy, and null if it was never set.
     */
    public List<Order> getResults() {
        return results;
    }


    public void setCount(String count) {
        this.count = count;
    }

    public void setResults(ArrayList<Order> results) {
        this.results = results;
    }

    @Override
    public String toString() {
        // Prints every Order through the list's own toString, so the output grows with the size of
        // the page.
        return "OrdersListModel{" +
                "count='" + count + '\'' +
                ", next='" + next + '\'' +
                ", previous='" + previous + '\'' +
                ", results=" + results +
                '}';
    }
}
