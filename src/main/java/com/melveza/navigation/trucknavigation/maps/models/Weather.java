/*
 * A plain holder with a getter and setter for each field. The setters for date, sunrise and sunset
 * are the only ones that convert: they take epoch seconds as text and store a Date through toDate.
 * Every other setter stores its argument as given.
 */
package com.melveza.navigation.trucknavigation.maps.models;

import java.util.Date;

/**
 * One weather reading as the parsers fill it: texts ready to show, times as dates and the icon as
 * a drawable id. The country stays null until a reading has been parsed.
 */
public class Weather {
    private String city;
    private String country;
    private Date date;
    /**
     * Temperatures, wind, pressure, humidity and rain are kept as strings, so any unit or rounding
     * is whatever the caller put in.
     */
    private String temperature;
    private String temp_min;
    private String temp_max;
    private String feels_like;
    private String description;
    private String wind;
    /**
     * Boxed so that null can mean no wind direction was given; isWindDirectionAvailable tests
     * exactly that.
     */
    private Double windDirectionDegree;
    private String pressure;
    private String humidity;
    private String rain;
    private String id;
    /**
     * A drawable resource id, 0 until setIconDrawable is called.
     */
    private int iconDrawable;
    private Date sunrise;
    private Date sunset;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public Date getDate() {
        return date;
    }

    /** dt in seconds since the epoch. */
    public void setDate(String dateString) {
        // The getter returns the converted Date, not the string passed in.
        this.date = toDate(dateString);
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getTemp_min() {
        return temp_min;
    }

    public void setTemp_min(String temp_min) {
        this.temp_min = temp_min;
    }

    public String getTemp_max() {
        return temp_max;
    }

    public void setTemp_max(String temp_max) {
        this.temp_max = temp_max;
    }

    public String getFeels_like() {
        return feels_like;
    }

    public void setFeels_like(String feels_like) {
        this.feels_like = feels_like;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getWind() {
        return wind;
    }

    public void setWind(String wind) {
        this.wind = wind;
    }

    public Double getWindDirectionDegree() {
        return windDirectionDegree;
    }

    public void setWindDirectionDegree(Double windDirectionDegree) {
        this.windDirectionDegree = windDirectionDegree;
    }

    public boolean isWindDirectionAvailable() {
        return windDirectionDegree != null;
    }

    public String getPressure() {
        return pressure;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public String getRain() {
        return rain;
    }

    public void setRain(String rain) {
        this.rain = rain;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIconDrawable() {
        return iconDrawable;
    }

    public void setIconDrawable(int iconDrawable) {
        this.iconDrawable = iconDrawable;
    }

    public Date getSunrise() {
        return sunrise;
    }

    /** Seconds since the epoch. */
    public void setSunrise(String sunrise) {
        this.sunrise = toDate(sunrise);
    }

    public Date getSunset() {
        return sunset;
    }

    /** Seconds since the epoch. */
    public void setSunset(String sunset) {
        // As with the other converting setters, a bad string throws before the field changes, so
        // the previous sunset is kept.
        this.sunset = toDate(sunset);
    }

    /**
     * Multiplies by 1000 in long arithmetic to get milliseconds, so "60" becomes 60000 ms after
     * the epoch. A null, empty or non-numeric string makes Long.parseLong throw
     * NumberFormatException, which reaches the setter's caller.
     */
    private static Date toDate(String seconds) {
        return new Date(Long.parseLong(seconds) * 1000);
    }
}
