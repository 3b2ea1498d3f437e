package com.tordevio.criminallaw;

public interface EndCallback {
}
