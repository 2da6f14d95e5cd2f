/*
 * Parses sample responses with a plain Gson to check that IsPrExistModel and MainClassesModel read
 * the API's capitalised JSON names. This includes the nested Classes array, whose entries become
 * ClassesInfo items.
 */
package com.dalvenix.strawberry_play.api_response;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

public class ApiModelsTest {

    @Test
    public void modelsReadTheApisJsonNames() {
        Gson gson = new Gson();
        IsPrExistModel exists = gson.fromJson("{\"ErrorCode\":2,\"Status\":\"Failed\",\"Message\":\"No parent\"}", IsPrExistModel.class);
        assertEquals(2, exists.getErrorCode());
        assertEquals("Failed", exists.getStatus());
        assertEquals("No parent", exists.getMessage());

        // getClassesModels returns the list read from the "Classes" key; index 1 is the second
        // entry, Class 5B with ClassID 5.
        MainClassesModel classes = gson.fromJson("{\"ErrorCode\":0,\"Status\":\"Success\",\"Message\":\"2 classes\","
                + "\"Classes\":[{\"ClassID\":4,\"ClassName\":\"Class 4A\"},{\"ClassID\":5,\"ClassName\":\"Class 5B\"}]}", MainClassesModel.class);
        assertEquals(0, classes.getErrorCode());
        assertEquals("2 classes", classes.getMessage());
        assertEquals(2, classes.getClassesModels().size());
        assertEquals(5, classes.getClassesModels().get(1).getClassID());
        assertEquals("Class 5B", classes.getClassesModels().get(1).getClassName());
    }
}
