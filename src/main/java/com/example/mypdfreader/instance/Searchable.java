/*
 * Contract for components that run a search from a query string.
 */
package com.example.mypdfreader.instance;

public interface Searchable {
    void performSearch(String query);
}
